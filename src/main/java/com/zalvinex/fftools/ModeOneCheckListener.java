/*
 * Reacts to the mode-one switch. Checked sets configFfState to 0 and unchecked sets it to 1. The
 * value is committed to ffPrefs as a whole-number string, and s_configff's click handler is
 * swapped between DownloadClickListener and AltDownloadClickListener, so the next click follows
 * the current switch position.
 */
package com.zalvinex.fftools;

import android.widget.CompoundButton;

class ModeOneCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final MainActivity activity;

	ModeOneCheckListener(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (isChecked)
		{
			activity.configFfState = 0d;
			// The long cast turns 0.0 into "0" rather than "0.0". commit writes synchronously, so
			// the value is saved before the handler swap.
			activity.ffPrefs.edit().putString(com.github.megatronking.stringfog.xor.a.a(""), String.valueOf((long)(activity.configFfState))).commit();
			activity.s_configff.setOnClickListener(new DownloadClickListener(this));
		}
		else
		{
			activity.configFfState = 1d;
			activity.ffPrefs.edit().putString(com.github.megatronking.stringfog.xor.a.a(""), String.valueOf((long)(activity.configFfState))).commit();
			activity.s_configff.setOnClickListener(new AltDownloadClickListener(this));
		}
	}
}
