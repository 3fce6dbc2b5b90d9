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
        activity.l_main1.setVisibility(View.GONE);
        activity.r_ff.setVisibility(View.VISIBLE);
        activity.r_ffmax.setVisibility(View.VISIBLE);
        activity.t_choose.setVisibility(View.VISIBLE);
        activity.l_switchff.setVisibility(View.VISIBLE);
        activity.l_switchffmax.setVisibility(View.VISIBLE);
        activity.t_startffmax.setVisibility(View.GONE);
        activity.t_startff.setVisibility(View.GONE);
    }
}
