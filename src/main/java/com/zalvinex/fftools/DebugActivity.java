/*
 * Builds its whole screen in code: the crash trace from the starting intent goes into a TextView
 * wrapped in a ScrollView, so a long trace can be scrolled.
 */
package com.zalvinex.fftools;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

// Shows the stack trace that CrashHandler hands on.
public class DebugActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		TextView trace = new TextView(this);
		// A missing extra gives null, which leaves the TextView empty.
		trace.setText(getIntent().getStringExtra(com.github.megatronking.stringfog.xor.a.a("")));
		ScrollView scroll = new ScrollView(this);
		scroll.addView(trace);
		setContentView(scroll);
	}
}
