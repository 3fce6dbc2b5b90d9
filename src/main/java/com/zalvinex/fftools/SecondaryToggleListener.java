package com.zalvinex.fftools;

import static com.github.megatronking.stringfog.xor.a.a;

import android.widget.CompoundButton;

class SecondaryToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;
    SecondaryToggleListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.rawValueQ = 0.0d;
            activity.ffMaxPrefs.edit().putString(a(""), String.valueOf((long) activity.rawValueQ)).commit();
            if (activity.avatarFfMaxSemiHsSwitch.isChecked()) {
                activity.avatarFfMaxSemiHsSwitch.setChecked(false);
            }
            activity.avatarFfMaxHandSwitch.setOnClickListener(new SecondaryEnableClickListener(this));
            return;
        }
        activity.rawValueQ = 1.0d;
        activity.ffMaxPrefs.edit().putString(a(""), String.valueOf((long) activity.rawValueQ)).commit();
        activity.avatarFfMaxHandSwitch.setOnClickListener(new SecondaryDisableClickListener(this));
    }
}
