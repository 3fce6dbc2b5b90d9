package com.zalvinex.fftools;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final MainActivity activity;
    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
