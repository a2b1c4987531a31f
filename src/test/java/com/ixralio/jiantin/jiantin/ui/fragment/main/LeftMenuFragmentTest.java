/*
 * Robolectric tests of the left drawer's actions on MainActivity: writing headset firmware to the
 * SoundCard, downloading and installing an app update, cleaning both caches, and dialling customer
 * service. Each test starts the main screen, opens the drawer through tapMenu, then waits on
 * toasts and dialogs. Files served under the jiantin.jt.url property are fetched again through
 * served(), so the test compares what the app wrote with what the server holds. The card is shared
 * per instance and detached after every test, and the headset tests attach it only after its sync
 * toast.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixralio.common.utils.HttpProxyCacheUtils;
import com.ixralio.jiantin.jiantin.JTTestBase;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.standin.card.CardConnectionShadow;
import com.ixralio.standin.card.SoundCard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The left menu's jobs: headset update with the stand-in card, app update, clean cache,
 * customer service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardConnectionShadow.class)
public class LeftMenuFragmentTest extends JTTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The card is built with four names and attached only by the tests that need it.
     */
    private final SoundCard card = new SoundCard("Echo", "Robot", "Kid Voice", "Deep");

    @After
    public void unplug() {
        card.detach(app);
        // Idling runs whatever the detach queued on the main looper before the test ends.
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the drawer by the toolbar's navigation button and taps the item. */
    private static void tapMenu(MainActivity main, int item) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The toolbar's navigation button is its ImageButton child, and every such child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        // Robolectric draws no frames: the slide's end is taken as a frame would, after its time
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        DrawerLayout drawer = main.findViewById(R.id.dw_layout);
        // computeScroll completes the drawer's slide, so the open check below holds.
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.findViewById(item).performClick();
        // ButterKnife takes the next click only after a post to the main looper
        shadowOf(getMainLooper()).idle();
    }

    /** A dialog button's click reaches its listener through a message to the main looper. */
    private static void click(View button) {
        button.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The latest dialog if it is a progress dialog with this message, else null. */
    private ProgressDialog progress(int message) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Checking the message as well keeps an older progress dialog, such as the sync's, from
        // matching.
        return d instanceof ProgressDialog && app.getString(message).equals(shadowOf((ProgressDialog) d).getMessage())
                ? (ProgressDialog) d : null;
    }

    private static boolean anyDialogOpen() {
        // Scans every dialog shown so far, because an earlier dialog can still be open behind the
        // latest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return true;
        return false;
    }

    private byte[] served(String path) throws Exception {
        // The URL is the jiantin.jt.url property with path appended, so a test that changes the
        // property changes what is read.
        try (InputStream in = new URL(System.getProperty("jiantin.jt.url") + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The card's own writes come first: the update waits for the sync to end. */
    private void attachCard() {
        card.attach(app);
        // The update is refused while the sync runs, so the sync's toast is awaited first.
        await(() -> app.getString(R.string.usb_sync_param_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void headsetUpdateWritesTheServersBinToTheCardAndRestartsIt() throws Exception {
        MainActivity main = startMain();
        attachCard();
        // one short block; one block of exactly 0x8000 bytes; a full block, then one 3 bytes short of full
        for (int size : new int[]{2048, 0x8000, 0x8000 + 0x7FFD}) {
            jt.headsetBinSize = size;
            // Capturing the latest dialog and the report count first means each round checks only
            // its own dialog and reports.
            Dialog before = ShadowDialog.getLatestDialog();
            int reports = card.reports().size();
            tapMenu(main, R.id.menu_update_headset);
            // the sync's progress dialog came before
            await(() -> progress(R.string.writing_bin) != null && ShadowDialog.getLatestDialog() != before);
            ProgressDialog dialog = progress(R.string.writing_bin);
            await(() -> !dialog.isShowing());

            // The downloaded bin must appear byte for byte in flash starting at 0x8000.
            byte[] bin = served("files/headset.bin");
            // each block is erased and written from 0x8000 on; 56 bytes a frame, a block's last 8 in one more
            assertArrayEquals(bin, card.flash(0x8000, bin.length));
            List<byte[]> sent = card.reports().subList(reports, card.reports().size());
            // There is one report with bytes 2 and 3 equal to 0x02 and 0x90 per block, for example
            // 2 for 0xFFFD bytes.
            assertEquals((size + 0x7FFF) / 0x8000, sent.stream().filter(r -> r[2] == 0x02 && r[3] == (byte) 0x90).count());
            // The dialog's max equals the number of reports with bytes 0x01 and 0x90, and its
            // progress must reach that max.
            assertEquals(sent.stream().filter(r -> r[2] == 0x01 && r[3] == (byte) 0x90).count(), dialog.getMax());
            assertEquals(dialog.getMax(), dialog.getProgress());
            byte[] last = sent.get(sent.size() - 1);
            // The final report sent must start with these five bytes.
            assertArrayEquals(new byte[]{0x51, 0x01, 0x00, (byte) 0x90, 0x02}, Arrays.copyOf(last, 5));
        }
    }

    @Test
    public void headsetUpdateWithoutCardOrCancelledWritesNothing() throws Exception {
        MainActivity main = startMain();
        // Without a card the menu only toasts, and it opens no dialog.
        tapMenu(main, R.id.menu_update_headset);
        await(() -> app.getString(R.string.usb_no_connected).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(anyDialogOpen());

        attachCard();
        int reports = card.reports().size();
        // the write waits in this executor: cancel comes after the download, before the write
        PausedExecutorService writes = new PausedExecutorService();
        // AsyncTasks now queue in writes until runAll, so the cancel click lands between the
        // download and the write.
        ShadowPausedAsyncTask.overrideExecutor(writes);
        tapMenu(main, R.id.menu_update_headset);
        await(writes::hasQueuedTasks);
        click(((ProgressDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // The queued write still runs here, and the unchanged report count shows that it wrote
        // nothing.
        writes.runAll();
        shadowOf(getMainLooper()).idle();
        assertFalse(anyDialogOpen());
        assertEquals(reports, card.reports().size());

        // an empty firmware, sent without a length: refused
        jt.headsetBinSize = 0;
        // The dialog is captured so the await waits for a new writing_bin dialog, not the earlier
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        tapMenu(main, R.id.menu_update_headset);
        await(() -> progress(R.string.writing_bin) != null && ShadowDialog.getLatestDialog() != before);
        ProgressDialog empty = progress(R.string.writing_bin);
        await(() -> !empty.isShowing());
        // The empty firmware leaves the card's reports unchanged.
        assertEquals(reports, card.reports().size());
    }

    @Test
    public void appUpdateDownloadsTheApkAndInstallsItThroughTheFileProvider() throws Exception {
        MainActivity main = startMain();
        tapMenu(main, R.id.menu_update_app);
        // the first dialog: the answer may have replaced it already
        assertEquals(main.getString(R.string.check_up_app),
                shadowOf((ProgressDialog) ShadowDialog.getShownDialogs().get(0)).getMessage());
        // The check dialog gives way to the new-version alert once the answer arrives.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog newVersion = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.new_versions), ((TextView) newVersion.findViewById(android.R.id.message)).getText().toString());
        click(newVersion.getButton(DialogInterface.BUTTON_POSITIVE));

        ProgressDialog download = progress(R.string.download_new_app);
        await(() -> !download.isShowing());
        byte[] apk = served("files/app.apk");
        // Max and progress both equal the APK's length, so progress counts bytes.
        assertEquals(apk.length, download.getMax());
        assertEquals(apk.length, download.getProgress());
        File file = new File(new File(main.getExternalCacheDir(), "update"), "jiantin.apk");
        // The download lands in the update folder of the external cache as jiantin.apk.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install goes through the file provider's content URI with read permission granted,
        // and it leaves no dialog open.
        assertEquals(Uri.parse("content://com.ixralio.jiantin.jiantin.fileProvider/update/jiantin.apk"), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertFalse(anyDialogOpen());
    }

    @Test
    public void appUpdateFailuresEndWithTheirToastAndNoDialogOpen() throws Exception {
        MainActivity main = startMain();
        // up to date: the answer holds no url
        jt.appVersionCode = 1;
        tapMenu(main, R.id.menu_update_app);
        // This error toast is a literal string, so it is matched as text.
        await(() -> "UpApp url error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(anyDialogOpen());

        // the file's server is gone when the download starts
        jt.appVersionCode = 2;
        tapMenu(main, R.id.menu_update_app);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Stopping after the alert shows, but before the confirm, makes the download be the
        // request that fails.
        jt.stop();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> main.getString(R.string.server_request_failed).equals(ShadowToast.getTextOfLatestToast()));
        await(() -> !anyDialogOpen());

        // the JT server is gone: its connection error
        ShadowToast.reset();
        // The reset keeps the earlier toast from matching; the connection error names the host
        // address.
        tapMenu(main, R.id.menu_update_app);
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertFalse(anyDialogOpen());
    }

    @Test
    public void appUpdateAnsweredWithAnErrorStatusClosesItsDialog() {
        // a path the JT server does not serve: it answers 404
        System.setProperty("jiantin.jt.url", System.getProperty("jiantin.jt.url") + "gone/");
        MainActivity main = startMain();
        tapMenu(main, R.id.menu_update_app);
        // The status code is appended to server_request_failed.
        await(() -> (main.getString(R.string.server_request_failed) + "code: 404").equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(anyDialogOpen());
    }

    @Test
    public void cleanCacheShowsBothSizesAndEmptiesBoth() throws Exception {
        MainActivity main = startMain();
        File update = new File(main.getExternalCacheDir(), "update");
        File media = HttpProxyCacheUtils.getMediaCacheDir(main);
        update.mkdirs();
        new File(media, "song").mkdirs();
        // 1536 + 512 = 2048 bytes, shown as 2.00KB.
        Files.write(new File(update, "jiantin.apk").toPath(), new byte[1536]);
        Files.write(new File(media, "song/part").toPath(), new byte[512]);

        tapMenu(main, R.id.menu_clean_cache);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.delete_cache) + "\n2.00KB",
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(getMainLooper()).idle();
        // Both folders end up empty, and media's song subfolder is removed too.
        assertEquals(0, update.list().length);
        assertEquals(0, media.list().length);

        // the same dialog shown again is bound again; its cancel closes it, and a second dismiss is harmless
        dialog.show();
        // Showing the dialog again must bind the same size text anew.
        shadowOf(getMainLooper()).idle();
        assertEquals(main.getString(R.string.delete_cache) + "\n2.00KB",
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        click(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
        // A second dismiss after cancel must not throw.
        dialog.dismiss();
    }

    @Test
    public void customerServiceDialsTheNumberAndTheVersionShows() {
        MainActivity main = startMain();
        // The version text is read from the drawer before any tap.
        assertEquals("1.0", ((TextView) main.findViewById(R.id.tv_version)).getText().toString());
        tapMenu(main, R.id.menu_customer_service);
        // The dial intent carries the tel URI and is started without a call permission step.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:075500000000"), dial.getData());
    }
}
