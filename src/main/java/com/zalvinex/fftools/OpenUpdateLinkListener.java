package com.zalvinex.fftools;

import static com.github.megatronking.stringfog.xor.a.a;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;

class OpenUpdateLinkListener implements View.OnClickListener {
    final ServerResponseHandler owner;
    private final AlertDialog dialog;
    OpenUpdateLinkListener(ServerResponseHandler owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        owner.activity.launchIntent.setAction(a(""));
        owner.activity.launchIntent.setData(Uri.parse(owner.activity.extras.get(a("")).toString()));
        owner.activity.startActivity(owner.activity.launchIntent);
        dialog.dismiss();
    }
}
