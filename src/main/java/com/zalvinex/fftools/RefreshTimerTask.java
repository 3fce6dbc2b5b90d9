/*
 * run executes on the Timer's own thread and only posts showMemory to the UI thread, because views
 * may be touched only there. Each run reads fresh memory figures from ActivityManager.
 */
package com.zalvinex.fftools;

import android.app.ActivityManager;
import android.content.Context;

import java.util.TimerTask;

// Refreshes the booster panel's memory readout on the UI thread.
class RefreshTimerTask extends TimerTask {
	final MainActivity activity;
	
	RefreshTimerTask(MainActivity _activity) {
		activity = _activity;
	}
	
	@Override
	public void run() {
		activity.runOnUiThread(this::showMemory);
	}
	
	void showMemory() {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		// Converts bytes to whole MB by integer division, so 4096 MB total and 1024 MB available
		// give "3072 / 4096 MB".
		long usedMb = (info.totalMem - info.availMem) / 1048576;
		activity.t_memory.setText(String.valueOf(usedMb).concat(" / ").concat(String.valueOf(info.totalMem / 1048576)).concat(" MB"));
	}
}
