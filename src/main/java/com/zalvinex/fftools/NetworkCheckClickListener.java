package com.zalvinex.fftools;

import static com.github.megatronking.stringfog.xor.a.a;

import android.os.Build;
import android.view.View;

class NetworkCheckClickListener implements View.OnClickListener {
    final SwitchCheckedChangeListener panel;
    NetworkCheckClickListener(SwitchCheckedChangeListener panel) {
        this.panel = panel;
    }
    @Override
    public void onClick(View v) {
        if (Utils.isNetworkAvailable(panel.activity.getApplicationContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                new FileDownloadTask(panel.activity).execute(new String[]{a("")});
                return;
            }
            new DownloadTask(panel.activity).execute(a(""));
        }
    }
}
