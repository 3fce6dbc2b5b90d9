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
			activity.rawValueN = 0d;
			activity.ffPrefs.edit().putString(com.github.megatronking.stringfog.xor.a.a(""), String.valueOf((long)(activity.rawValueN))).commit();
			
			if (activity.s_avatarff_semihs.isChecked())
			{
				activity.s_avatarff_semihs.setChecked(false);
			}
			
			activity.s_avatarff_hand.setOnClickListener(new ModeThreeDownloadClickListener(this));
		}
		else
		{
			activity.rawValueN = 1d;
			activity.ffPrefs.edit().putString(com.github.megatronking.stringfog.xor.a.a(""), String.valueOf((long)(activity.rawValueN))).commit();
			activity.s_avatarff_hand.setOnClickListener(new ModeThreeAltDownloadClickListener(this));
		}
	}
}
