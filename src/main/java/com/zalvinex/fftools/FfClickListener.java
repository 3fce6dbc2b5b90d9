/*
 * Hides the chooser rows and title, shows the main panel, and shows the first switch layout it was
 * given while hiding the second. The one-argument constructor picks the first game's pair;
 * FfMaxClickListener passes the same two layouts in reverse order.
 */
package com.zalvinex.fftools;

import android.view.View;
import android.widget.LinearLayout;

// Chooses a game: shows the main panel with that game's switches, the reverse of ClearPrefsClickListener.
class FfClickListener implements View.OnClickListener {
	final MainActivity activity;
	private final LinearLayout switchLayout;
	private final LinearLayout otherSwitchLayout;
	
	FfClickListener(MainActivity activity) {
		this(activity, activity.l_switchff, activity.l_switchffmax);
	}
	
	FfClickListener(MainActivity activity, LinearLayout switchLayout, LinearLayout otherSwitchLayout) {
		this.activity = activity;
		this.switchLayout = switchLayout;
		this.otherSwitchLayout = otherSwitchLayout;
	}
	
	@Override
	public void onClick(View v) {
		activity.l_main1.setVisibility(View.VISIBLE);
		activity.r_ff.setVisibility(View.GONE);
		activity.r_ffmax.setVisibility(View.GONE);
		activity.t_choose.setVisibility(View.GONE);
		// Both layouts are set on every click, so only one group is visible even after the player
		// switches between games.
		switchLayout.setVisibility(View.VISIBLE);
		otherSwitchLayout.setVisibility(View.GONE);
	}
}
