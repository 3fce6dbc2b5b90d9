/*
 * Catches exceptions that nothing else handled. It sets a PendingIntent alarm that opens
 * DebugActivity with the stack trace text as an extra, then ends the current process.
 */
package com.zalvinex.fftools;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

class CrashHandler implements Thread.UncaughtExceptionHandler {
	final SketchApplication app;
	
	CrashHandler(SketchApplication _app) {
		app = _app;
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
	   Intent intent = new Intent (app.getApplicationContext(), DebugActivity.class);  
	   // FLAG_ACTIVITY_CLEAR_TASK clears any existing task before DebugActivity starts.
	   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);  
	   intent.putExtra(com.github.megatronking.stringfog.xor.a.a(""), Log.getStackTraceString (ex));
	   // Schedule the debug screen with the stack trace, then kill this process
	   PendingIntent pendingIntent= PendingIntent.getActivity(app.getApplicationContext(), 
	      11111, intent, PendingIntent.FLAG_ONE_SHOT);
	   AlarmManager mgr = (AlarmManager) app.getSystemService(com.github.megatronking.stringfog.xor.a.a("")); 

	   // ELAPSED_REALTIME counts from boot, so a trigger of 1000 ms is already in the past and the
	   // alarm fires as soon as it is set.
	   mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);
	   
	   android.os.Process.killProcess(android.os.Process.myPid());
	   System.exit(1);
	   app.uncaughtExceptionHandler.uncaughtException (thread, ex);
	} 
}
