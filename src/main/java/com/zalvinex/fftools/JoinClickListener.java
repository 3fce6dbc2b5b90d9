/*
 * Sets an action and a fixed URI on MainActivity's shared launchIntent and starts an activity with
 * it. Because the intent object is shared, this overwrites whatever an earlier click set on it.
 */
package com.zalvinex.fftools;

import android.net.Uri;
import android.view.View;

class JoinClickListener implements View.OnClickListener {
	final AboutDialogClickListener listener;
	
	JoinClickListener(AboutDialogClickListener _listener) {
		listener = _listener;
	}
	@Override
    public void onClick(View v) {
		listener.activity.launchIntent.setAction(com.github.megatronking.stringfog.xor.a.a(""));
		listener.activity.launchIntent.setData(Uri.parse(com.github.megatronking.stringfog.xor.a.a("")));
		listener.activity.startActivity(listener.activity.launchIntent);
    }
}
