package com.zalvinex.fftools;

import android.app.AlertDialog;
import android.view.View;

class DismissAndExitListener implements View.OnClickListener {
    final ServerResponseHandler owner;
    private final AlertDialog dialog;
    DismissAndExitListener(ServerResponseHandler owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.activity.finish();
    }
}
