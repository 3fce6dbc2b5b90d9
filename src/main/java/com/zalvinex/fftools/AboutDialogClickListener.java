/*
 * Builds and shows a modal about dialog each time its view is clicked. It inflates a layout,
 * styles it through MainActivity helpers, and gives five action rows and a close image their own
 * listeners. Each row listener receives this listener so it can reach the shared MainActivity
 * through the activity field. The close listener also receives the dialog it must dismiss.
 */
package com.zalvinex.fftools;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AboutDialogClickListener implements View.OnClickListener {
	/**
	 * Package-visible so the row listeners built below reach MainActivity through
	 * listener.activity.
	 */
	final MainActivity activity;
	
	AboutDialogClickListener(MainActivity _activity) {
		activity = _activity;
	}
	
	@Override
	public void onClick(View _v) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
		// The dialog is created before its content exists so the same reference can be handed to
		// the close listener; setView still takes effect because it runs before show.
		final AlertDialog dialog = dialogBuilder.create();
		LayoutInflater inflater = activity.getLayoutInflater();
		// Inflated with no parent, so the dialog window becomes the container once setView
		// attaches the view.
		View dialogView = inflater.inflate(R.layout.aboutapp, null);

		TextView t1 = (TextView) dialogView.findViewById(R.id.t1);
		TextView t2 = (TextView) dialogView.findViewById(R.id.t2);
		TextView t3 = (TextView) dialogView.findViewById(R.id.t3);
		TextView t4 = (TextView) dialogView.findViewById(R.id.t4);
		TextView t5 = (TextView) dialogView.findViewById(R.id.t5);
		TextView t6 = (TextView) dialogView.findViewById(R.id.t6);
		TextView t7 = (TextView) dialogView.findViewById(R.id.t7);
		TextView t8 = (TextView) dialogView.findViewById(R.id.t8);

		LinearLayout bg = (LinearLayout) dialogView.findViewById(R.id.bg);
		LinearLayout linear2 = (LinearLayout) dialogView.findViewById(R.id.linear2);

		LinearLayout privacy = (LinearLayout) dialogView.findViewById(R.id.privacy);
		LinearLayout share = (LinearLayout) dialogView.findViewById(R.id.share);
		LinearLayout rate = (LinearLayout) dialogView.findViewById(R.id.rate);
		LinearLayout join = (LinearLayout) dialogView.findViewById(R.id.join);
		LinearLayout tutorial = (LinearLayout) dialogView.findViewById(R.id.tutorial);

		ImageView imageview1 = (ImageView) dialogView.findViewById(R.id.imageview1);
		
		// Both container layouts get the same MainActivity styling call with the numeric arguments
		// 15 and 0.
		activity._rippleRoundStroke(bg, com.github.megatronking.stringfog.xor.a.a(""), com.github.megatronking.stringfog.xor.a.a(""), 15d, 0d, com.github.megatronking.stringfog.xor.a.a(""));
		activity._rippleRoundStroke(linear2, com.github.megatronking.stringfog.xor.a.a(""), com.github.megatronking.stringfog.xor.a.a(""), 15d, 0d, com.github.megatronking.stringfog.xor.a.a(""));

		// Each of the eight text views gets a typeface loaded from the same asset call in NORMAL
		// style; every line creates its own Typeface instance.
		t1.setTypeface(Typeface.createFromAsset(activity.getAssets(), com.github.megatronking.stringfog.xor.a.a("")), Typeface.NORMAL);
		t2.setTypeface(Typeface.createFromAsset(activity.getAssets(), com.github.megatronking.stringfog.xor.a.a("")), Typeface.NORMAL);
		t3.setTypeface(Typeface.createFromAsset(activity.getAssets(), com.github.megatronking.stringfog.xor.a.a("")), Typeface.NORMAL);
		t4.setTypeface(Typeface.createFromAsset(activity.getAssets(), com.github.megatronking.stringfog.xor.a.a("")), Typeface.NORMAL);
		t5.setTypeface(Typeface.createFromAsset(activity.getAssets(), com.github.megatronking.stringfog.xor.a.a("")), Typeface.NORMAL);
		t6.setTypeface(Typeface.createFromAsset(activity.getAssets(), com.github.megatronking.stringfog.xor.a.a("")), Typeface.NORMAL);
		t7.setTypeface(Typeface.createFromAsset(activity.getAssets(), com.github.megatronking.stringfog.xor.a.a("")), Typeface.NORMAL);
		t8.setTypeface(Typeface.createFromAsset(activity.getAssets(), com.github.megatronking.stringfog.xor.a.a("")), Typeface.NORMAL);

		// Each row listener gets this object rather than the activity, and reads the activity
		// through its activity field.
		privacy.setOnClickListener(new PrivacyClickListener(this));

		share.setOnClickListener(new ShareClickListener(this));

		rate.setOnClickListener(new RateClickListener(this));

		join.setOnClickListener(new JoinClickListener(this));

		tutorial.setOnClickListener(new TutorialClickListener(this));

		// Clicking the image closes the dialog it was given here; with setCancelable(false) below,
		// the dismiss calls shown in this code all go through this listener.
		imageview1.setOnClickListener(new DialogDismissClickListener(this, dialog));

		dialog.setView(dialogView);
		// A transparent window background lets the inflated layout's own styling show in place of
		// the default dialog frame.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// Back presses and touches outside the dialog no longer close it.
		dialog.setCancelable(false);
		dialog.show();
	}
}
