/*
 * Reacts to the mode-three switch. Checked sets avatarFfHandState to 0 and unchecked sets it to 1.
 * Either way the value is committed to ffPrefs as a whole-number string, and s_avatarff_hand gets
 * the matching click handler.
 */
package com.zalvinex.fftools;

import android.widget.CompoundButton;

class ModeThreeCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final MainActivity activity;

	ModeThreeCheckListener(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (isChecked)
		{
			activity.avatarFfHandState = 0d;
			activity.ffPrefs.edit().putString(com.github.megatronking.stringfog.xor.a.a(""), String.valueOf((long)(activity.avatarFfHandState))).commit();
			
			// Turning this switch on turns s_avatarff_semihs off, so the two switches are not both
			// left on by this path. setChecked(false) also fires that switch's change listener if
			// one is set.
			if (activity.s_avatarff_semihs.isChecked())
			{
				activity.s_avatarff_semihs.setChecked(false);
			}
			
			activity.s_avatarff_hand.setOnClickListener(new ModeThreeDownloadClickListener(this));
		}
		else
		{
			activity.avatarFfHandState = 1d;
			activity.ffPrefs.edit().putString(com.github.megatronking.stringfog.xor.a.a(""), String.valueOf((long)(activity.avatarFfHandState))).commit();
			activity.s_avatarff_hand.setOnClickListener(new ModeThreeAltDownloadClickListener(this));
		}
	}
}
