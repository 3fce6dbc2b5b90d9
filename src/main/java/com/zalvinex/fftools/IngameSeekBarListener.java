/*
 * Mirrors the in-game sensitivity seek bar into the activity. Every progress change, whether from
 * the user or from code, is stored in ingameSeek and shown in t_ingame.
 */
package com.zalvinex.fftools;

import android.widget.SeekBar;

class IngameSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	final MainActivity activity;

	IngameSeekBarListener(MainActivity activity)
	{
		this.activity = activity;
	}
	
  @Override
  public void onProgressChanged(SeekBar seekBar, int sensitivityValue,
  	boolean fromUser)
  {
  	activity.ingameSeek = sensitivityValue;
  	// Casting to long keeps the text integral, so a progress of 30 shows "30".
  	activity.t_ingame.setText(String.valueOf((long)(activity.ingameSeek)));
  }
  
  @Override
  public void onStartTrackingTouch(SeekBar seekBar)
  {
  }
  
  @Override
  public void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
