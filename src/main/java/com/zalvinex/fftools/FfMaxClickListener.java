/*
 * Reuses FfClickListener's click handling with the two switch layouts swapped, so the second
 * game's group is shown.
 */
package com.zalvinex.fftools;

class FfMaxClickListener extends FfClickListener {
	
	FfMaxClickListener(MainActivity activity) {
		super(activity, activity.l_switchffmax, activity.l_switchff);
	}
}
