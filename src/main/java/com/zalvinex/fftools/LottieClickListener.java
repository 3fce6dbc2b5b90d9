/*
 * Replays the animation in lottie1 each time the view this listener is set on is tapped.
 */
package com.zalvinex.fftools;

import android.view.View;

class LottieClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	LottieClickListener(MainActivity _activity) {
		activity = _activity;
	}
	
	@Override
	public void onClick(View _v) {
		activity.lottie1.playAnimation();
	}
}
