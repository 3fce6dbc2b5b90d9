/*
 * Reads two entries from MainActivity's extras. If the first equals a fixed string, it opens the
 * second as a URI through the shared launchIntent; otherwise it shows a toast.
 */
package com.zalvinex.fftools;

import android.net.Uri;
import android.view.View;

class TutorialClickListener implements View.OnClickListener {
	final AboutDialogClickListener listener;
	
	TutorialClickListener(AboutDialogClickListener _listener) {
		listener = _listener;
	}
	@Override
	public void onClick(View _v) {
		// If the extras lookup returns null for a key, the toString call throws a
		// NullPointerException.
		if (listener.activity.extras.get(com.github.megatronking.stringfog.xor.a.a("")).toString().equals(com.github.megatronking.stringfog.xor.a.a(""))) {
			listener.activity.launchIntent.setAction(com.github.megatronking.stringfog.xor.a.a(""));
			listener.activity.launchIntent.setData(Uri.parse(listener.activity.extras.get(com.github.megatronking.stringfog.xor.a.a("")).toString()));
			listener.activity.startActivity(listener.activity.launchIntent);
		}
		else {
			Utils.showToast(listener.activity.getApplicationContext(), com.github.megatronking.stringfog.xor.a.a(""));
		}
	}
}
