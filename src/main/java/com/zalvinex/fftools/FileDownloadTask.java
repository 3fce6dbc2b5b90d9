/*
 * Downloads one URL into a new file in the folder whose tree URI is stored in activity.appcore,
 * then hands that file to ZipExtractTask. onPreExecute shows a determinate KProgressHUD bar with a
 * maximum of 100. doInBackground runs downloadFile, which copies the response in 1 KB chunks and
 * publishes percentages. onPostExecute, on the UI thread, dismisses the bar and calls
 * onDownloadComplete. The task sets MainActivity fields (createdUri, targetFolder, zipDownload,
 * downloadedFileName, startUri, zipFile) that ZipExtractTask later reads.
 */
package com.zalvinex.fftools;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.URLUtil;

import androidx.documentfile.provider.DocumentFile;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

class FileDownloadTask extends AsyncTask
{
  /**
   * Set in downloadFile and read in onDownloadComplete to rebuild the zip's URI, so both steps
   * depend on the same value.
   */
  String fileName = "";
  String errorMessage = "";
  KProgressHUD progressDialog;
  final MainActivity activity;

  FileDownloadTask(MainActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Returns the empty string on success and an error text otherwise. The catches below cover every
   * Exception, so nothing thrown here escapes the background thread.
   */
  protected String downloadFile(String[] fileUrl)
  {
    try
    {
      // With null content-disposition and MIME type, guessFileName derives the name from the URL.
      // The file is created lower-cased, and onDownloadComplete lower-cases the name again when it
      // rebuilds the URI.
      fileName = URLUtil.guessFileName(fileUrl[0], null, null);
      activity.createdUri = Uri.parse(activity.appcore.getString(com.github.megatronking.stringfog.xor.a.a(""), ""));
      activity.targetFolder = DocumentFile.fromTreeUri(activity, activity.createdUri);
      activity.zipDownload = activity.targetFolder.createFile(com.github.megatronking.stringfog.xor.a.a(""), fileName.toLowerCase());
      URL url = new URL(fileUrl[0]);
      URLConnection urlcon = url.openConnection();
      if (!(urlcon instanceof HttpURLConnection))
      {
        throw new IOException(com.github.megatronking.stringfog.xor.a.a(""));
      }
      
      HttpURLConnection httpConn = (HttpURLConnection) urlcon;
      httpConn.setAllowUserInteraction(false);
      httpConn.setInstanceFollowRedirects(true);
      httpConn.setRequestMethod(com.github.megatronking.stringfog.xor.a.a(""));
      httpConn.connect();
      InputStream inStream = null;
      // Any status other than 200 returns the a.a message before an output stream is opened.
      if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK)
      {
        inStream = httpConn.getInputStream();
        // getContentLength gives -1 when the server sends no length. The totalBytes > 0 check
        // below then skips every progress update.
        totalBytes = httpConn.getContentLength();
      }
      else
      {
        errorMessage = com.github.megatronking.stringfog.xor.a.a("");
        return errorMessage;
      }
      
      OutputStream outStream = activity.getContentResolver().openOutputStream(activity.zipDownload.getUri());
      try
      {
        bytesRead = 0;
        byte[] buffer = new byte[1024];
        int bufferLength = 0;
        while ((bufferLength = inStream.read(buffer)) != -1)
        {
          outStream.write(buffer, 0, bufferLength);
          bytesRead += bufferLength;
          if (totalBytes > 0)
          {
            // Both counters are doubles, so the division is not integer division. Example: 51200
            // of 204800 bytes gives round(25.0), which is 25.
            publishProgress(new Integer[]{(int)Math.round(bytesRead * 100.0d / totalBytes)});
          }
        }
      } finally
      {
        // Runs whether or not copying throws, so the streams and connection are released before
        // any exception reaches the catches below.
        outStream.close();
        inStream.close();
        httpConn.disconnect();
      }
      // Reset so that a successful run returns the empty string.
      errorMessage = "";
    } catch (MalformedURLException e)
    {
      errorMessage = e.getMessage();
    } catch (IOException e)
    {
      errorMessage = e.getMessage();
    } catch (Exception e)
    {
      errorMessage = e.toString();
    }
    return errorMessage;
  }

  /**
   * Rebuilds the zip's URI as the stored appcore string plus the lower-cased fileName. It opens
   * that URI and the start folder as tree DocumentFiles and passes both to ZipExtractTask.
   */
  protected void onDownloadComplete(String errorMessage)
  {
    activity.downloadedFileName = fileName;
    activity.startUri = Uri.parse(activity.appcore.getString(com.github.megatronking.stringfog.xor.a.a(""), ""));
    activity.createdUri = Uri.parse(activity.appcore.getString(com.github.megatronking.stringfog.xor.a.a(""), "").concat(fileName.toLowerCase()));
    activity.targetFolder = DocumentFile.fromTreeUri(activity, activity.startUri);
    activity.zipFile = DocumentFile.fromTreeUri(activity, activity.createdUri);
    ZipExtractTask task = new ZipExtractTask(activity, activity.zipFile, activity.targetFolder, activity);
    task.execute(new Void[0]);
  }

  @Override
  protected Object doInBackground(Object[] p1)
  {
    return downloadFile((String[])p1);
  }

  @Override
  protected void onPostExecute(Object result)
  {
    // onPreExecute created progressDialog, and AsyncTask runs it before this callback, so the
    // dialog is set here.
    progressDialog.dismiss();
    onDownloadComplete((String)result);
  }
  
  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    progressDialog = KProgressHUD.create(activity).setStyle(KProgressHUD.Style.BAR_DETERMINATE).setLabel(com.github.megatronking.stringfog.xor.a.a("")).setMaxProgress(100);
    progressDialog.show();
  }
  
  @Override
  protected void onProgressUpdate(Object[] progress)
  {
    updateProgress((Integer[])progress);
  }
  
  /**
   * Only the last value published is used, both for the bar position and for the number shown with
   * the a.a suffix.
   */
  protected void updateProgress(Integer... progress)
  {
    super.onProgressUpdate(progress);
    progressDialog.setProgress(progress[progress.length - 1].intValue());
    progressDialog.setDetailsLabel(String.valueOf((long)(progress[progress.length - 1].intValue())).concat(com.github.megatronking.stringfog.xor.a.a("")));
  }
  
  /**
   * Doubles, so the percentage in downloadFile uses floating-point division. downloadFile assigns
   * both before the copy loop.
   */
  double totalBytes = 0;
  double bytesRead = 0;
}
