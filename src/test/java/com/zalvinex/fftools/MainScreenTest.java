/*
 * Robolectric checks of MainActivity's main screen after onCreate. They cover choosing a game and
 * going back, the config switches saving their state and swapping their download listeners, and
 * the paired avatar switches. They also cover the two sensitivity sliders, the memory booster with
 * its refresh timer and animation, and the privacy web dialog. setUp keeps the controller so a
 * test can drive later lifecycle steps such as visible() and stop().
 */
package com.zalvinex.fftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Switch;

import com.airbnb.lottie.LottieCompositionFactory;
import com.github.megatronking.stringfog.xor.a;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
    }

    /**
     * Requires each view to be VISIBLE when shown is true and GONE otherwise; a view left
     * INVISIBLE fails both ways.
     */
    private static void assertShown(boolean shown, View... views) {
        for (View view : views) {
            assertEquals(shown ? View.VISIBLE : View.GONE, view.getVisibility());
        }
    }

    @Test
    public void choosingAGameShowsItsPanelAndChangeGameBringsBackTheChoice() {
        activity.r_ff.performClick();
        assertShown(true, activity.l_main1, activity.l_switchff);
        assertShown(false, activity.r_ff, activity.r_ffmax, activity.t_choose, activity.l_switchffmax);

        // ClearPrefsClickListener gets an open dialog and must dismiss it as well as bring back
        // the chooser rows.
        AlertDialog back = new AlertDialog.Builder(activity).create();
        back.show();
        new ClearPrefsClickListener(activity, back).onClick(null);
        assertFalse(back.isShowing());
        assertShown(false, activity.l_main1);
        assertShown(true, activity.r_ff, activity.r_ffmax, activity.t_choose);

        activity.r_ffmax.performClick();
        assertShown(true, activity.l_main1, activity.l_switchffmax);
        assertShown(false, activity.r_ff, activity.r_ffmax, activity.t_choose, activity.l_switchff);

        new ExitClickListener(activity).onClick(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void configSwitchesRememberTheirStateAndArmTheirDownload() {
        // Each row holds a switch, the preferences it writes, and the listener classes expected
        // when it is on and when it is off. The first three rows belong to the first game and
        // write ffPrefs; the last three belong to the second game and write ffMaxPrefs.
        Object[][] rows = {
            {activity.s_configff, activity.ffPrefs, DownloadClickListener.class, AltDownloadClickListener.class},
            {activity.s_avatarff_semihs, activity.ffPrefs, ModeTwoDownloadClickListener.class, ModeTwoAltDownloadClickListener.class},
            {activity.s_avatarff_hand, activity.ffPrefs, ModeThreeDownloadClickListener.class, ModeThreeAltDownloadClickListener.class},
            {activity.s_configffmax, activity.ffMaxPrefs, NetworkCheckClickListener.class, RetryClickListener.class},
            {activity.s_avatarffmax_semihs, activity.ffMaxPrefs, PrimaryEnableClickListener.class, PrimaryDisableClickListener.class},
            {activity.s_avatarffmax_hand, activity.ffMaxPrefs, SecondaryEnableClickListener.class, SecondaryDisableClickListener.class},
        };
        for (Object[] row : rows) {
            Switch toggle = (Switch) row[0];
            SharedPreferences prefs = (SharedPreferences) row[1];
            // Turning a switch on stores "0" and turning it off stores "1" under the a.a("") key.
            // Each change also puts a different click listener on the same switch.
            toggle.setChecked(true);
            assertEquals("0", prefs.getString(a.a(""), null));
            assertEquals(row[2], shadowOf(toggle).getOnClickListener().getClass());
            toggle.setChecked(false);
            assertEquals("1", prefs.getString(a.a(""), null));
            assertEquals(row[3], shadowOf(toggle).getOnClickListener().getClass());
        }
    }

    @Test
    public void semiHsAndHandSwitchesTurnEachOtherOff() {
        // The pairs stay within one game; turning either member on must turn the other off.
        Switch[][] pairs = {
            {activity.s_avatarff_semihs, activity.s_avatarff_hand},
            {activity.s_avatarffmax_semihs, activity.s_avatarffmax_hand},
        };
        for (Switch[] pair : pairs) {
            // Checking the second switch unchecks the first, and checking the first again unchecks
            // the second, so the rule holds in both directions.
            pair[0].setChecked(true);
            pair[1].setChecked(true);
            assertFalse(pair[0].isChecked());
            pair[0].setChecked(true);
            assertFalse(pair[1].isChecked());
        }
    }

    @Test
    public void slidersShowTheSensitivities() {
        ((SeekBar) activity.findViewById(R.id.seekbar_ingame)).setProgress(30);
        assertEquals("30", activity.t_ingame.getText().toString());
        assertEquals(30d, activity.ingameSeek, 0d);

        // The weapon labels are checked only within a range. For 60, the SMG label must read 65 to
        // 105, the SG 72 to 112 and the AR 68 to 108, so the exact amount added is left open.
        for (int value : new int[] {20, 60, 100}) {
            ((SeekBar) activity.findViewById(R.id.seekbar_weapons)).setProgress(value);
            assertBetween(value + 5, 105, activity.t_smg);
            assertBetween(value + 12, 112, activity.t_sg);
            assertBetween(value + 8, 108, activity.t_ar);
        }
    }

    /**
     * Parses the label as an int, with inclusive bounds; a label that is not a number fails with
     * NumberFormatException.
     */
    private static void assertBetween(int low, int high, android.widget.TextView text) {
        int shown = Integer.parseInt(text.getText().toString());
        assertTrue(shown + " not in " + low + ".." + high, shown >= low && shown <= high);
    }

    @Test
    public void boosterShowsMemoryInUsePlaysItsAnimationAndStopsRefreshingWithTheScreen() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4096L * 1048576;
        memory.availMem = 1024L * 1048576;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // The timer runs on a real background thread, so the loop sleeps and then idles the main
        // looper to run the posted update. It gives up after 200 rounds of 25 ms, about five
        // seconds.
        activity._startRefTimer();
        try {
            for (int i = 0; i < 200 && activity.t_memory.getText().length() == 0; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // The timer is cancelled in finally, so a failed wait leaves no timer thread running
            // into other tests.
            activity._mTimer.cancel();
        }
        assertEquals("3072 / 4096 MB", activity.t_memory.getText().toString());

        controller.visible();
        activity.r_ff.performClick();
        // A minimal inline composition, 60 frames at 30 fps with no layers, gives the view
        // something to play without any asset files.
        activity.lottie1.setComposition(LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":10,\"h\":10,\"layers\":[]}", null).getValue());
        activity.lottie1.performClick();
        assertTrue(activity.lottie1.isAnimating());

        controller.stop();
        // TimerTask.cancel returns true only when it stops a pending run, so false here means
        // stop() had already cancelled refreshTimer.
        assertFalse("the refresh is still scheduled", activity.refreshTimer.cancel());
    }

    @Test
    public void privacyOpensTheWebDialogAndItsButtonClosesIt() {
        // The dialog it opens is fetched as the latest AlertDialog, and its custom view is fetched
        // as the WebView.
        new PrivacyClickListener(new AboutDialogClickListener(activity)).onClick(null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        WebView page = (WebView) shadowOf(dialog).getView();
        assertEquals(a.a(""), shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebViewClient() instanceof DialogWebViewClient);
        // The button's dismissal is delivered through the main looper, so the looper is idled
        // before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
