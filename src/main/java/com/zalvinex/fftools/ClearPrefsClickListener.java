package com.zalvinex.fftools;

import static com.github.megatronking.stringfog.xor.a.a;

import android.app.AlertDialog;
import android.view.View;

class ClearPrefsClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final AlertDialog dialog;
    ClearPrefsClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.settingsPrefs.edit().remove(a("")).commit();
        activity.settingsPrefs.edit().remove(a("")).commit();
        activity.contentLayout.setVisibility(8);
        activity.ffCard.setVisibility(0);
        activity.ffMaxCard.setVisibility(0);
        activity.chooseText.setVisibility(0);
        activity.ffSwitchLayout.setVisibility(0);
        activity.ffMaxSwitchLayout.setVisibility(0);
        activity.ffMaxStartText.setVisibility(8);
        activity.ffStartText.setVisibility(8);
    }
}
