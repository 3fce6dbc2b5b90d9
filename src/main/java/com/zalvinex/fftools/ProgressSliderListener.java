/*
 * Refreshes three MainActivity text views each time the seek bar's progress changes, whether the
 * user moved it or code did. Each view shows the value of Utils.randomInt(progress, 100) plus its
 * own fixed offset, followed by an a.a suffix. The two touch callbacks are empty.
 */
package com.zalvinex.fftools;

import android.widget.SeekBar;

class ProgressSliderListener implements SeekBar.OnSeekBarChangeListener
{
	final MainActivity activity;

	ProgressSliderListener(MainActivity activity)
	{
		this.activity = activity;
	}
	
  @Override
  public void onProgressChanged(SeekBar seekBar, int sensitivityValue,
  	boolean fromUser)
  {
  	// The offsets are 5 for t_smg, 12 for t_sg and 8 for t_ar. The long cast keeps the text free
  	// of a decimal part.
  	activity.t_smg.setText(String.valueOf((long)(Utils.randomInt(sensitivityValue, 100) + 5)).concat(com.github.megatronking.stringfog.xor.a.a("")));
  	activity.t_sg.setText(String.valueOf((long)(Utils.randomInt(sensitivityValue, 100) + 12)).concat(com.github.megatronking.stringfog.xor.a.a("")));
  	activity.t_ar.setText(String.valueOf((long)(Utils.randomInt(sensitivityValue, 100) + 8)).concat(com.github.megatronking.stringfog.xor.a.a("")));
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
