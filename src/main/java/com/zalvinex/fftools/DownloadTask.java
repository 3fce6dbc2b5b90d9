/*
 * Downloads one file over HTTP on a background thread into external storage and shows percent
 * progress in a determinate HUD. On the UI thread it then unzips the file through MainActivity,
 * deletes the archive and shows a toast. The result string is an error message, and only an empty
 * string counts as success. onPreExecute must create the HUD before progress or completion
 * callbacks use it. The task writes MainActivity's zipPath and unzipPath, which onPostExecute
 * reads back.
 */
package com.zalvinex.fftools;

import android.os.AsyncTask;
import android.webkit.URLUtil;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

class DownloadTask extends AsyncTask<String, Integer, String> {
	final MainActivity activity;
	DownloadTask(MainActivity _activity) {
		activity = _activity;
	}
	KProgressHUD progressHud;
	
	String fileName = "";
	String errorMessage = "";
	/**
	 * getContentLength returns -1 when the server sends no length, which skips progress reporting
	 * below.
	 */
	double contentLength = 0D;
	double downloadedBytes = 0D;
	@Override
	protected String doInBackground(String ... urls) {
		try {
			// The name is guessed from the URL alone, since no Content-Disposition or MIME type is
			// passed.
			fileName = URLUtil.guessFileName(urls[0], null, null);
			URL url = new URL(urls[0]);
			URLConnection urlConnection = url.openConnection();
			// A URL whose connection is not HTTP is rejected with an IOException, which the catch
			// below turns into the error message.
			if (!(urlConnection instanceof HttpURLConnection)) {
				throw new IOException(com.github.megatronking.stringfog.xor.a.a(""));
			}
			HttpURLConnection httpConnection = (HttpURLConnection)urlConnection;
			httpConnection.setAllowUserInteraction(false);
			httpConnection.setInstanceFollowRedirects(true);
			httpConnection.setRequestMethod(com.github.megatronking.stringfog.xor.a.a(""));
			
			httpConnection.connect();
			InputStream in;
			// Only status 200 proceeds. Any other code returns a fixed error message before any
			// file is created.
			if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				in = httpConnection.getInputStream();
				contentLength = httpConnection.getContentLength();
			}
			else {
				errorMessage = com.github.megatronking.stringfog.xor.a.a("");
				return errorMessage;
			}
			
			activity.unzipPath = FileUtil.getExternalStorageDir().concat(com.github.megatronking.stringfog.xor.a.a(""));
			activity.zipPath = FileUtil.getExternalStorageDir().concat(com.github.megatronking.stringfog.xor.a.a("").concat(fileName));
			
			File outputFile = new File(activity.zipPath);
			OutputStream out = new FileOutputStream(outputFile);
			try {
				downloadedBytes = 0;
				int count = 0;
				byte[] buffer = new byte[1024];
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
					downloadedBytes += count;
					// Example: with contentLength 2048 and 512 bytes read, 512 * 100 / 2048 = 25,
					// so 25 is published.
					if (contentLength > 0) {
						double dpc = ((downloadedBytes * 100D) / contentLength);
						publishProgress((int)Math.round(dpc));
					}
				}
			}
			finally {
				out.close();
				in.close();
				httpConnection.disconnect();
			}
			// The empty string is the success signal onPostExecute checks.
			errorMessage = "";
		}
		catch (MalformedURLException ex) { errorMessage = ex.getMessage();}
		catch (IOException ioEx) { errorMessage = ioEx.getMessage(); }
		catch (Exception ex) { errorMessage = ex.toString(); }
		return errorMessage;
	}

	@Override
	protected void onPostExecute(String failedMessage) {
		progressHud.dismiss();
		// && means unzip runs only after a successful download. If unzip returns false, the zip
		// file stays on disk and the failure toast is shown.
		if ("".equals(failedMessage) && activity.unzip(activity.unzipPath, activity.zipPath)) {
			activity.loadUnityAd();
			Utils.showToast(activity.getApplicationContext(), com.github.megatronking.stringfog.xor.a.a(""));
			FileUtil.deleteFile(activity.zipPath);
		}
		else {
			Utils.showToast(activity.getApplicationContext(), com.github.megatronking.stringfog.xor.a.a(""));
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressHud = new KProgressHUD(activity)
		.setStyle(KProgressHUD.Style.BAR_DETERMINATE)
		.setLabel(com.github.megatronking.stringfog.xor.a.a(""))
		.setMaxProgress(100);
		progressHud.show();
	}

	@Override
	protected void onProgressUpdate(Integer ... percent) {
		super.onProgressUpdate(percent);
		// When several values arrive in one batch, only the last one is displayed.
		progressHud.setProgress(percent[percent.length-1]);
		progressHud.setDetailsLabel(String.valueOf((long)(percent[percent.length-1])).concat(com.github.megatronking.stringfog.xor.a.a("")));
	}
}
