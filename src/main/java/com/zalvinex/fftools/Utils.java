/*
 * Static helpers for random integers, short toasts and a connectivity check.
 */
package com.zalvinex.fftools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.util.Random;

public class Utils {
	public static int LEVEL_ONE = 1;
	public static int LEVEL_TWO = 2;
	public static int LEVEL_THREE = 3;

	/**
	 * Both bounds are inclusive. For example, randomInt(1, 3) gives modulus 3, nextInt returns 0
	 * to 2, and adding 1 gives 1 to 3. If iMax is below iMin, the modulus is not positive and
	 * nextInt throws IllegalArgumentException.
	 */
	public static int randomInt(int iMin, int iMax) {
		int iModulus = iMax - iMin + 1;
		return new Random().nextInt(iModulus) + iMin;
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
	
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(com.github.megatronking.stringfog.xor.a.a(""));
		// getActiveNetworkInfo returns null when no network is active, which the check below
		// treats as offline.
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}
}
