/*
 * Stores the switch state in MainActivity's ffMaxPrefs as 0 when checked and 1 when unchecked. It
 * then swaps the click listener on s_configffmax to match. The double is written as whole-number
 * text, so 1d becomes "1". commit writes synchronously before the listener is swapped.
 */
package com.zalvinex.fftools;

import android.widget.CompoundButton;

class SwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{ 
	final MainActivity activity;

	SwitchCheckedChangeListener(MainActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.configFfMaxState = 0d;
			activity.ffMaxPrefs.edit().putString(com.github.megatronking.stringfog.xor.a.a(""),String.valueOf((long)(activity.configFfMaxState))).commit();
			activity.s_configffmax.setOnClickListener(new NetworkCheckClickListener(this));
		}
		else {
			activity.configFfMaxState = 1d;
			activity.ffMaxPrefs.edit().putString(com.github.megatronking.stringfog.xor.a.a(""),String.valueOf((long)(activity.configFfMaxState))).commit();
			activity.s_configffmax.setOnClickListener(new RetryClickListener(this));
		}
	}
}
