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
			
			if (activity.avatarFfSemiHsSwitch.isChecked())
			{
				activity.avatarFfSemiHsSwitch.setChecked(false);
			}
			
			activity.avatarFfHandSwitch.setOnClickListener(new ModeThreeDownloadClickListener(this));
		}
		else
		{
			activity.rawValueN = 1d;
			activity.ffPrefs.edit().putString(com.github.megatronking.stringfog.xor.a.a(""), String.valueOf((long)(activity.rawValueN))).commit();
			activity.avatarFfHandSwitch.setOnClickListener(new ModeThreeAltDownloadClickListener(this));
		}
	}
}
