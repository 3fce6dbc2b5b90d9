package com.zalvinex.fftools;

import static com.github.megatronking.stringfog.xor.a.a;

import android.widget.CompoundButton;

class PrimaryToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;
    PrimaryToggleListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.avatarFfMaxSemiHsState = 0.0d;
            activity.ffMaxPrefs.edit().putString(a(""), String.valueOf((long) activity.avatarFfMaxSemiHsState)).commit();
            if (activity.s_avatarffmax_hand.isChecked()) {
                activity.s_avatarffmax_hand.setChecked(false);
            }
            activity.s_avatarffmax_semihs.setOnClickListener(new PrimaryEnableClickListener(this));
            return;
        }
        activity.avatarFfMaxSemiHsState = 1.0d;
        activity.ffMaxPrefs.edit().putString(a(""), String.valueOf((long) activity.avatarFfMaxSemiHsState)).commit();
        activity.s_avatarffmax_semihs.setOnClickListener(new PrimaryDisableClickListener(this));
    }
}
