/*
 * Closes the dialog whose button was pressed. Neither the button index nor the stored activity
 * plays any part.
 */
package com.zalvinex.fftools;

import android.content.DialogInterface;

class WebDialogCloseListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	WebDialogCloseListener(MainActivity _activity) {
		activity = _activity;
	}
	
	@Override
	public void onClick(DialogInterface _dialog, int _which) {
		_dialog.dismiss();
	}
}
