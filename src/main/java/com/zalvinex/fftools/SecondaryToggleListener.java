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
            activity.avatarFfMaxHandState = 0.0d;
            activity.ffMaxPrefs.edit().putString(a(""), String.valueOf((long) activity.avatarFfMaxHandState)).commit();
            if (activity.s_avatarffmax_semihs.isChecked()) {
                activity.s_avatarffmax_semihs.setChecked(false);
            }
            activity.s_avatarffmax_hand.setOnClickListener(new SecondaryEnableClickListener(this));
            return;
        }
        activity.avatarFfMaxHandState = 1.0d;
        activity.ffMaxPrefs.edit().putString(a(""), String.valueOf((long) activity.avatarFfMaxHandState)).commit();
        activity.s_avatarffmax_hand.setOnClickListener(new SecondaryDisableClickListener(this));
    }
}
