/*
 * Installs CrashHandler as the process-wide handler for uncaught exceptions, after keeping the
 * previous default handler in uncaughtExceptionHandler.
 */
package com.zalvinex.fftools;

import android.app.Application;

public class SketchApplication extends Application {
	Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
	
	@Override
	public void onCreate() {
		uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		super.onCreate();
	}
}
