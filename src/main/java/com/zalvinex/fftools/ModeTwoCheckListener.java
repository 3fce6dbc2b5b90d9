/*
 * Reacts to the mode-two switch. Checked sets avatarFfSemiHsState to 0 and unchecked sets it to 1.
 * The value is committed to ffPrefs as a whole-number string, and s_avatarff_semihs gets the click
 * handler that matches.
 */
package com.zalvinex.fftools;

import android.widget.CompoundButton;

class ModeTwoCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final MainActivity activity;

	ModeTwoCheckListener(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (isChecked)
		{
			activity.avatarFfSemiHsState = 0d;
			activity.ffPrefs.edit().putString(com.github.megatronking.stringfog.xor.a.a(""), String.valueOf((long)(activity.avatarFfSemiHsState))).commit();

			// Mirrors ModeThreeCheckListener: turning this switch on turns s_avatarff_hand off.
			// setChecked(false) also runs that switch's change listener if one is attached.
			if (activity.s_avatarff_hand.isChecked())
			{
				activity.s_avatarff_hand.setChecked(false);
			}

			activity.s_avatarff_semihs.setOnClickListener(new ModeTwoDownloadClickListener(this));
		}
		else
		{
			activity.avatarFfSemiHsState = 1d;
			activity.ffPrefs.edit().putString(com.github.megatronking.stringfog.xor.a.a(""), String.valueOf((long)(activity.avatarFfSemiHsState))).commit();
			activity.s_avatarff_semihs.setOnClickListener(new ModeTwoAltDownloadClickListener(this));
		}
	}
}
