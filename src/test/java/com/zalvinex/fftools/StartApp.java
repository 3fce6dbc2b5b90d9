/*
 * Takes MainActivity through create, start, resume and visible, then answers its last permission
 * request as all granted and drains the main looper. step names the phase in progress, so a
 * failure is reported with that phase and the first stack frame from the app's own package. The
 * visible screen is printed whether the run fails or not.
 */
package com.zalvinex.fftools;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (README): starts the app as a phone's launcher would and prints what the main screen shows,
 * or the exception and the line of the app's code where it rose. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Throwable {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        String step = "onCreate";
        try {
            controller.create();
            step = "onStart";
            controller.start();
            step = "onResume";
            controller.resume().visible();
            // An exception anywhere from here up to the looper idle is reported under the
            // permission phase.
            step = "onRequestPermissionsResult (granted)";
            MainActivity activity = controller.get();
            String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
            // One grant per requested permission, matched by position, sent under the request code
            // 1000 that onCreate used.
            int[] granted = new int[asked.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(1000, asked, granted);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable thrown) {
            System.out.println("The app threw in " + step + ": " + thrown);
            for (StackTraceElement frame : thrown.getStackTrace()) {
                // Skips platform, Robolectric and StartApp frames, and prints only the first frame
                // from the app's package.
                if (frame.getClassName().startsWith("com.zalvinex.fftools.") && !frame.getClassName().endsWith("StartApp")) {
                    System.out.println("  at " + frame);
                    break;
                }
            }
            printScreen(controller.get());
            // Rethrown after printing, so the test still fails.
            throw thrown;
        }
        printScreen(controller.get());
    }

    private static void printScreen(MainActivity activity) {
        System.out.println("The main screen shows:");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped together with their whole subtree, so only what is
        // shown gets printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print no name; any other view is shown by its resource entry name.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            // Each nesting level adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
