/*
 * Static helpers that return the absolute path of the external storage root and delete a file by
 * path. Whether the deletion succeeded is not reported.
 */
package com.zalvinex.fftools;

import android.os.Environment;

import java.io.File;

public class FileUtil {
	
	public static String getExternalStorageDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	public static void deleteFile(String path) {
		new File(path).delete();
	}
}
