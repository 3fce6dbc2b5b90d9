package com.zalvinex.fftools;

import static com.github.megatronking.stringfog.xor.a.a;

import android.os.Build;
import android.view.View;

class SecondaryDisableClickListener implements View.OnClickListener {
    final SecondaryToggleListener parent;
    SecondaryDisableClickListener(SecondaryToggleListener parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(View v) {
        if (Utils.isNetworkAvailable(parent.activity.getApplicationContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                new FileDownloadTask(parent.activity).execute(new String[]{a("")});
                return;
            }
            new DownloadTask(parent.activity).execute(a(""));
        }
    }
}
