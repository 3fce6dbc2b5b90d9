/*
 * On click, passes a fixed string to MainActivity._webDialog, reaching the activity through the
 * about-dialog listener.
 */
package com.zalvinex.fftools;

import android.view.View;

class PrivacyClickListener implements View.OnClickListener {
	final AboutDialogClickListener listener;
	
	PrivacyClickListener(AboutDialogClickListener _listener) {
		listener = _listener;
	}
	@Override
	public void onClick(View _v) {
		listener.activity._webDialog(com.github.megatronking.stringfog.xor.a.a(""));
	}
}
