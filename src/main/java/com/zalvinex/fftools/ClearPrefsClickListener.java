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
        activity.settings.edit().remove(a("")).commit();
        activity.settings.edit().remove(a("")).commit();
        activity.l_main1.setVisibility(8);
        activity.r_ff.setVisibility(0);
        activity.r_ffmax.setVisibility(0);
        activity.t_choose.setVisibility(0);
        activity.l_switchff.setVisibility(0);
        activity.l_switchffmax.setVisibility(0);
        activity.t_startffmax.setVisibility(8);
        activity.t_startff.setVisibility(8);
    }
}
