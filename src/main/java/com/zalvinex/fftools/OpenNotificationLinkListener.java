package com.zalvinex.fftools;

import static com.github.megatronking.stringfog.xor.a.a;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;

class OpenNotificationLinkListener implements View.OnClickListener {
    final ServerResponseHandler owner;
    private final AlertDialog dialog;
    OpenNotificationLinkListener(ServerResponseHandler owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        if (owner.activity.extras.get(a("")).toString().equals(a(""))) {
            owner.activity.launchIntent.setAction(a(""));
            owner.activity.launchIntent.setData(Uri.parse(owner.activity.extras.get(a("")).toString()));
            owner.activity.startActivity(owner.activity.launchIntent);
            dialog.dismiss();
            return;
        }
        dialog.dismiss();
    }
}
