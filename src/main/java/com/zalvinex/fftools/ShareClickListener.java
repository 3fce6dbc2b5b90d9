/*
 * On click, builds a new intent with a fixed action, type and one string extra. It starts the
 * intent through a system chooser with a fixed title, so the user picks the receiving app.
 */
package com.zalvinex.fftools;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final AboutDialogClickListener listener;
	
	ShareClickListener(AboutDialogClickListener _listener) {
		listener = _listener;
	}
	@Override
	public void onClick(View _v) {
		final Intent intent = new Intent(com.github.megatronking.stringfog.xor.a.a(""));
		intent.setType(com.github.megatronking.stringfog.xor.a.a(""));
		intent.putExtra(com.github.megatronking.stringfog.xor.a.a(""), com.github.megatronking.stringfog.xor.a.a(""));
		listener.activity.startActivity(Intent.createChooser(intent, com.github.megatronking.stringfog.xor.a.a("")));
	}
}
