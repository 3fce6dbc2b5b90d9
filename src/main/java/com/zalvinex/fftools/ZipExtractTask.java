/*
 * Unpacks the downloaded zip into the target folder through DocumentFile, then deletes the zip.
 * The constructor builds a dialog from R.layout.booster, and onPreExecute styles and shows it.
 * doInBackground calls extractZip, which walks every entry, creates or reuses folders along its
 * path, calls extractEntry to copy file bytes, and publishes the 1-based entry number to textView.
 * onPostExecute calls onExtractComplete, which deletes the zip through a URI rebuilt from
 * MainActivity fields, dismisses the dialog and shows a toast.
 */
package com.zalvinex.fftools;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class ZipExtractTask extends AsyncTask
{
	DocumentFile zipFile;
    DocumentFile targetFolder;
    Context context;
  	int entryCount = 0;
  	final MainActivity activity;
  	final AlertDialog.Builder builder;
  	final AlertDialog dialog;
  	final View dialogView;
  	final TextView textView;
  
    public ZipExtractTask(MainActivity activity, DocumentFile zipFile, DocumentFile targetFolder, Context context)
    {
    	this.activity = activity;
    	builder = new AlertDialog.Builder(activity);
    	dialog = builder.create();
    	// Inflated with no parent. The view becomes the dialog's content in onPreExecute, and
    	// textView is looked up inside it.
    	dialogView = activity.getLayoutInflater().inflate(R.layout.booster, null);
    	textView = dialogView.findViewById(R.id.textviewer);
    	this.zipFile = zipFile;
      this.targetFolder = targetFolder;
      this.context = context;
    }
  
    /**
     * Runs on the background thread. An IOException while reading ends the whole loop and is shown
     * as a toast posted to the UI thread.
     */
    protected Integer extractZip(Void[] p1)
    {
    	try (InputStream inputStream =
          activity.getContentResolver().openInputStream(zipFile.getUri()))
      {
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        ZipInputStream zipStream = new ZipInputStream(bufferedInputStream);
        int entryIndex = 0;
        ZipEntry zipEntry;
        while ((zipEntry = zipStream.getNextEntry()) != null)
          
        {
          // The folder walk restarts at targetFolder for every entry.
          DocumentFile documentFile = targetFolder;
          entryIndex++;
          // Counts every entry, directories included, starting from 1.
          publishProgress(new Integer[]{entryIndex});
          // A name ending in the a.a string counts as a directory. Each of its parts is looked up
          // and created if absent, so later file entries find the folders already there.
          if (zipEntry.toString().endsWith(com.github.megatronking.stringfog.xor.a.a("")))
          {
            String[] s = zipEntry.toString().split(com.github.megatronking.stringfog.xor.a.a(""));
            for (String p : s)
            {
              // A part equal to the a.a string is searched for upper-cased but created with its
              // own case.
              if (p.equals(com.github.megatronking.stringfog.xor.a.a("")))
              {
                DocumentFile documentFile1 = documentFile.findFile(p.toUpperCase());
                if(documentFile1 == null)
                {
                  documentFile = documentFile.createDirectory(p);
                }
                else
                {
                  documentFile = documentFile1;
                }
              }
              else
              {
                DocumentFile documentFile2 = documentFile.findFile(p);
                if(documentFile2 == null)
                {
                  documentFile = documentFile.createDirectory(p);
                }
                else
                {
                  documentFile = documentFile2;
                }
              }
            }
          }
          else
          {
            // A name containing the a.a separator is split. Every part but the last is walked or
            // created as a folder, and the entry's bytes go into the final folder. Example: a name
            // split into three parts walks two folders and writes the file into the second.
            if (zipEntry.toString().contains(com.github.megatronking.stringfog.xor.a.a("")))
            {
              String[] ss = zipEntry.toString().split(com.github.megatronking.stringfog.xor.a.a(""));
              int i = 0;
              // Stops at ss.length - 1 because the last part is the file name, not a folder.
              while (i < ss.length - 1)
              {
                DocumentFile documentFile3 = documentFile.findFile(ss[i]);
                if(documentFile3 == null)
                {
                  documentFile = documentFile.createDirectory(ss[i]);
                  i++;
                }
                else
                {
                  documentFile = documentFile3;
                  i++;
                }
              }
            
              String file = zipEntry.toString().substring(zipEntry.toString().lastIndexOf(com.github.megatronking.stringfog.xor.a.a("")) + 1);
              extractEntry(zipEntry, zipStream, documentFile);
            }
            else
            {
              // A name without the separator is written straight into targetFolder, unless it
              // equals the a.a string.
              if (!zipEntry.toString().equals(com.github.megatronking.stringfog.xor.a.a("")))
              {
                extractEntry(zipEntry, zipStream, targetFolder);
              }
            }
          }
        }
      } catch (IOException e)
      {
        activity.runOnUiThread(() -> Utils.showToast(activity.getApplicationContext(), e.toString()));
      }
      
      return entryCount;
    }
  
    /**
     * Skips directory entries. For a file, it appends the encoded a.a string and the entry's last
     * path segment to the parent's URI and opens the result as a single document. If that document
     * does not exist, it creates one in parentDoc using the a.a MIME type.
     */
    private void extractEntry(ZipEntry entry, ZipInputStream zipStream, DocumentFile parentDoc)
      throws IOException
    {
      if (!entry.isDirectory())
      {
        DocumentFile extractedFile =
          DocumentFile.fromSingleUri(activity,
          Uri.parse(parentDoc.getUri().toString().concat(
            Uri.encode(com.github.megatronking.stringfog.xor.a.a("")).concat(Uri.parse(entry.toString()).getLastPathSegment())
          )));
        if(!extractedFile.exists())
        {
          extractedFile = parentDoc.createFile(com.github.megatronking.stringfog.xor.a.a(""),
          Uri.parse(entry.toString()).getLastPathSegment());
        }
      
        try (OutputStream outputStream = activity.getContentResolver().openOutputStream(extractedFile.getUri()))
        {
          BufferedOutputStream bufferedOutputStream =
            new BufferedOutputStream(outputStream);
          byte[] buffer = new byte[4096];
          int bytesRead;
          // ZipInputStream.read returns -1 at the end of the current entry, not the end of the
          // archive, so this loop copies exactly one entry.
          while ((bytesRead = zipStream.read(buffer)) != -1)
          {
            outputStream.write(buffer, 0, bytesRead);
          }
          bufferedOutputStream.close();
        } catch (Exception e)
        {
          // A write failure is shown as a toast, and extractZip's loop carries on with the next
          // entry.
          activity.runOnUiThread(() -> Utils.showToast(activity.getApplicationContext(), e.toString()));
        }
      }
    }

	@Override
	protected Object doInBackground(Object[] p1)
	{
		return extractZip((Void[])p1);
	}

	@Override
	protected void onPostExecute(Object entryCount)
	{
		onExtractComplete((Integer)entryCount);
	}
  
  @Override
  protected void onProgressUpdate(Object[] progress)
  {
    updateProgress((Integer[])progress);
  }
  
  protected void updateProgress(Integer... progress)
  {
    // Shows the latest entry number followed by the a.a suffix.
    textView.setText(String.valueOf((long)(progress[progress.length - 1].intValue())).concat(com.github.megatronking.stringfog.xor.a.a("")));
  }
  
  /**
   * Rebuilds the zip's URI the same way FileDownloadTask did, from the appcore string and the
   * lower-cased downloadedFileName, and deletes that document. If deletion throws
   * FileNotFoundException, the dialog is still dismissed, but loadUnityAd is skipped and the
   * catch-branch toast is shown.
   */
  protected void onExtractComplete(Integer entryCount)
  {
    activity.createdUri = Uri.parse(
  		activity.appcore.getString(com.github.megatronking.stringfog.xor.a.a(""), "")
  			.concat(activity.downloadedFileName.toLowerCase()));
    
    activity.zipFile = DocumentFile.fromTreeUri(activity, activity.createdUri);
    try
    {
      DocumentsContract.deleteDocument(
      activity.getApplicationContext().getContentResolver(),
      activity.createdUri);
      dialog.dismiss();
	  activity.loadUnityAd();
      Utils.showToast(activity.getApplicationContext(), com.github.megatronking.stringfog.xor.a.a(""));
    } catch (FileNotFoundException e)
    {
      dialog.dismiss();
      Utils.showToast(activity.getApplicationContext(), com.github.megatronking.stringfog.xor.a.a(""));
    }
  }
	
	@Override
	protected void onPreExecute()
	{
		
		// onPreExecute runs on the UI thread before doInBackground starts, so the dialog is
		// visible for the whole extraction.
		textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), com.github.megatronking.stringfog.xor.a.a("")), Typeface.NORMAL);
		LinearLayout linear1 = (LinearLayout) dialogView.findViewById(R.id.linear1);
		// Sets corner radius 15, fill colour 0 (fully transparent ARGB) and stroke width 0.
		linear1.setBackground(new RoundedBackgroundDrawable(this).configure(15, 0, 0));
		dialog.setView(dialogView);
		Window window = dialog.getWindow();
		// A transparent window background lets the rounded layout show its own corners.
		window.setBackgroundDrawableResource(android.R.color.transparent);
		// Not cancelable, so the dismiss calls in onExtractComplete are the only way this code
		// closes it.
		dialog.setCancelable(false);
		dialog.show();
	}
}
