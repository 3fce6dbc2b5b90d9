/*
 * When its view is clicked, dismisses the AlertDialog it was built with.
 */
package com.zalvinex.fftools;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
	final AboutDialogClickListener listener;
	private final AlertDialog dialog;
	
	DialogDismissClickListener(AboutDialogClickListener _listener, AlertDialog _dialog) {
		listener = _listener;
		dialog = _dialog;
	}
	@Override
	public void onClick(View _v) {
		dialog.dismiss();
	}
}
