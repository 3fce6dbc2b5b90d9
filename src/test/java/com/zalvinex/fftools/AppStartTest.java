/*
 * Robolectric checks of app start-up. They cover MainActivity's onCreate asking for storage and
 * wiring its click listeners, the folder-picker result, the Application installing CrashHandler,
 * and DebugActivity showing the trace in its intent. Each test builds its own activity through
 * create() alone, so only onCreate has run, not start or resume.
 */
package com.zalvinex.fftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.megatronking.stringfog.xor.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsTheChooserWiresTheViewsAndAsksForStorage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // StartApp answers this same request code when it grants the permissions.
        assertEquals(1000, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
        assertTrue(shadowOf(activity.r_ff).getOnClickListener() instanceof FfClickListener);
        assertTrue(shadowOf(activity.r_ffmax).getOnClickListener() instanceof FfMaxClickListener);
        assertTrue(shadowOf(activity.lottie1).getOnClickListener() instanceof LottieClickListener);
        assertTrue(shadowOf((View) activity.findViewById(R.id.imageview1)).getOnClickListener() instanceof AboutDialogClickListener);
    }

    @Test
    public void grantOfAFolderEndingWithTheCheckedNameOpensThePickerAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

        // A granted tree URI under request code 43 must lead MainActivity to start another
        // activity for result with that same code.
        activity.onActivityResult(43, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://tree/primary")));

        assertEquals(43, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void applicationInstallsCrashHandlerAndKeepsThePreviousOne() {
        // The handler is saved before onCreate so that the finally block can restore the JVM-wide
        // default. Without that, a CrashHandler would leak into later tests.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        SketchApplication app = new SketchApplication();
        try {
            app.onCreate();
            // assertSame, not equals: the field must hold the very handler that was installed
            // before.
            assertSame(previous, app.uncaughtExceptionHandler);
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void crashScreenShowsTheTraceItIsGiven() {
        // The extra key comes from the same a.a call that DebugActivity reads with, so both sides
        // agree on the key.
        Intent crash = new Intent().putExtra(a.a(""), "java.lang.IllegalStateException: boom");
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class, crash).create().get();

        ViewGroup content = screen.findViewById(android.R.id.content);
        // DebugActivity has no view ids, so the trace is reached by position: the content's first
        // child is the ScrollView, and its first child is the TextView.
        TextView trace = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertEquals("java.lang.IllegalStateException: boom", trace.getText().toString());
    }
}
