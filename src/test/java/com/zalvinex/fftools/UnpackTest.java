/*
 * Checks how a downloaded zip pack is handled. DownloadTask's finish step unpacks zipPath into
 * unzipPath, deletes the pack and shows a Unity ad. unzip itself must build nested folders and
 * refuse entries that climb out of the target. The file also covers ZipExtractTask reporting a
 * missing pack by toast, and an ad being shown when the screen is paused.
 */
package com.zalvinex.fftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.github.megatronking.stringfog.xor.a;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnpackTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
        // lastShownPlacement is static, so without this reset it would carry a placement over from
        // an earlier test.
        UnityAds.lastShownPlacement = null;
    }

    /**
     * Builds a zip in the temp folder where each file entry holds its own name as UTF-8 text, so
     * reading a file back shows which entry landed where. Names ending in / become empty directory
     * entries. The file is always named pack.zip, and TemporaryFolder refuses an existing name, so
     * this can be called only once per test.
     */
    private File zip(String... entries) throws Exception {
        File zip = temp.newFile("pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : entries) {
                out.putNextEntry(new ZipEntry(name));
                if (!name.endsWith("/")) {
                    out.write(name.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return zip;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Runs a finished download's UI steps and checks that its progress overlay has closed. */
    private void finishDownload() {
        // onPreExecute opens the progress overlay, taken as the latest dialog. onPostExecute must
        // close it whether or not unpacking succeeded, since the refused-entry test also runs
        // this.
        DownloadTask task = new DownloadTask(activity);
        task.onPreExecute();
        Dialog overlay = ShadowDialog.getLatestDialog();
        task.onPostExecute("");
        assertFalse(overlay.isShowing());
    }

    @Test
    public void downloadedPackIsUnpackedThenDeletedAndAnAdShown() throws Exception {
        File target = temp.newFolder("files");
        activity.unzipPath = target.getPath();
        activity.zipPath = zip("Config/ob.cfg").getPath();

        finishDownload();

        assertEquals("Config/ob.cfg", read(new File(target, "Config/ob.cfg")));
        assertFalse(new File(activity.zipPath).exists());
        assertEquals(a.a(""), UnityAds.lastShownPlacement);
    }

    @Test
    public void unzipMakesNestedFoldersAndDirectoryEntries() throws Exception {
        File target = temp.newFolder("out");

        // unzip returns true on success, and the directory-only entry must still produce a folder.
        assertTrue(activity.unzip(target.getPath(), zip("empty/", "a/b/c.txt", "top.txt").getPath()));

        assertTrue(new File(target, "empty").isDirectory());
        assertEquals("a/b/c.txt", read(new File(target, "a/b/c.txt")));
        assertEquals("top.txt", read(new File(target, "top.txt")));
    }

    @Test
    public void unzipRefusesAnEntryOutsideTheFolderAndKeepsThePack() throws Exception {
        File target = temp.newFolder("inside");
        activity.unzipPath = target.getPath();
        activity.zipPath = zip("../escaped.txt").getPath();

        // unzip must return false for an entry that climbs up with "..". After the finish step,
        // the pack must still exist and no Unity ad may have been shown.
        assertFalse(activity.unzip(activity.unzipPath, activity.zipPath));
        finishDownload();

        assertFalse(new File(temp.getRoot(), "escaped.txt").exists());
        assertTrue(new File(activity.zipPath).exists());
        assertEquals(null, UnityAds.lastShownPlacement);
    }

    @Test
    public void anUnreadablePackIsReportedOnTheUiThread() throws Exception {
        // The source zip does not exist. doInBackground runs on its own thread, as AsyncTask would
        // run it, and must catch the FileNotFoundException itself and post a toast naming it.
        ZipExtractTask task = new ZipExtractTask(activity,
                DocumentFile.fromFile(new File(temp.getRoot(), "missing.zip")), DocumentFile.fromFile(temp.getRoot()), activity);
        Throwable[] thrown = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                task.doInBackground(new Void[0]);
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        worker.start();
        worker.join();
        // The looper is idled after join, so the toast posted from the worker runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(thrown[0]);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("FileNotFoundException"));
    }

    @Test
    public void leavingTheScreenShowsAnAd() {
        int before = StartAppAd.shown;
        // Pausing the activity must call StartAppAd.showAd exactly once, which shows as a rise of
        // one in the shown counter.
        controller.pause();
        assertEquals(before + 1, StartAppAd.shown);
    }
}
