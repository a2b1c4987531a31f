package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixralio.common.db.bean.User;
import com.ixralio.common.db.dao.UserDao_Factory;
import com.ixralio.common.persistence.FaceSp;
import com.ixralio.common.persistence.bean.FaceParam;
import com.ixralio.common.utils.HttpProxyCacheUtils;
import com.ixralio.common.widget.recyclerview.SimpleRecyclerAdapter;
import com.ixralio.jiantin.jiantin.App;
import com.ixralio.jiantin.jiantin.JTTestBase;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.jiantin.jiantin.ui.activity.face.AllFaceActivity;
import com.ixralio.jiantin.jiantin.ui.activity.face.MyFaceActivity;
import com.ixralio.standin.card.CardConnectionShadow;
import com.ixralio.standin.card.SoundCard;
import com.ixralio.standin.jt.JTServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.Okio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sound faces with the JT stand-in and the stand-in card: the face panel, the preview, writing a
 * face to the card, all faces and my faces. The user has E01 (笑声) and E03 (欢呼).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardConnectionShadow.class)
public class SoundFacesTest extends JTTestBase {
    /** Where WriteFaceTask puts slot 1: slot * 0x50000 + 0x100000. */
    private static final int SLOT_1 = 0x150000;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SoundCard card = new SoundCard("Echo", "Robot", "Kid Voice", "Deep");
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * The controller is kept, not just the activity, so tests can pause, stop, restart and destroy
     * the main screen themselves.
     */
    private ActivityController<MainActivity> main;
    /**
     * This is set by opened and read by back, which delivers the child's result against the same
     * Intent.
     */
    private Intent opened;

    @Before
    public void loggedInWithTheCard() {
        JTServer.Account me = jt.addUser(PHONE, "小明");
        me.myFaces.addAll(Arrays.asList("E01", "E03"));
        // Only the locally stored user is needed to be logged in. Its faces come from the server
        // account.
        UserDao_Factory.newUserDao(app).add(new User(me.uid, PHONE, me.nickname));
        // Robolectric's player fetches nothing: every source is a sound of 1 s, prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The listener is set before the screen is built, so players created during setup are
        // caught too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // the USB state bar listens after 80 ms, the bottom menus are added after 150 ms
        idle(200);
        // The card is attached only after the 200 ms idle, once the USB state bar is listening for
        // it.
        card.attach(app);
        // the sync starts after MainActivity's delay of 1 s
        idle(1000);
        await(() -> app.getString(R.string.usb_sync_param_success).equals(ShadowToast.getTextOfLatestToast()));
        // App's "bring the main screen up" on permission
        shadowOf(app).getNextStartedActivity();
    }

    @After
    public void closeAndUnplug() {
        // the face panel releases the player when its view goes
        if (!main.get().isDestroyed()) main.pause().stop().destroy();
        // Unplugging after destroy means the app does not react to it while its screen is still
        // up.
        card.detach(app);
        // An idle of 0 runs only the tasks already due, such as the detach broadcast.
        idle(0);
    }

    @Test
    public void facePanelListsMinePlaysThePickKeepsItsVolumeAndTheQuickGridSendsIt() {
        BottomFaceFragment faces = openMenu(R.id.rbn_home_face, BottomFaceFragment.class);
        RecyclerView list = faces.getView().findViewById(R.id.rv_bottom_list);
        // My faces are listed in the server's order, E01 then E03, by display name.
        assertEquals(Arrays.asList("笑声", "欢呼"), names(list));
        click(row(list, 1));
        SeekBar volume = faces.getView().findViewById(R.id.sb1);
        // A face with no stored parameters starts at volume 50.
        assertEquals(50, volume.getProgress());
        volume.setProgress(80);
        click(faces.getView().findViewById(R.id.btn_play));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Playing the face stores the new volume under its code.
        assertEquals(80, FaceSp.load("E03").vol);
        // The panel hides itself once playback starts.
        assertTrue(faces.isHidden());

        // The quick grid holds the card's faces; a tap plays slot 2 at the face panel's volume.
        PanelFragment panel = openPanel();
        click(row(panel.getView().findViewById(R.id.rv_quick), 2));
        await(() -> app.getString(R.string.usb_send_success).equals(ShadowToast.getTextOfLatestToast()));
        List<SoundCard.Write> writes = card.writes();
        // Only the last three writes are compared. 8009=[3] is the position plus one. 8008=[3276]
        // matches 80 × 4096 / 100 = 3276.8, rounded down, from the face's stored volume 80.
        assertEquals("[8009=[3], 8008=[3276], 800a=[4096]]", writes.subList(writes.size() - 3, writes.size()).toString());
    }

    @Test
    public void previewPlaysThroughTheCachingProxyStopsOnLeavingAndIsReleasedWithThePanel() throws IOException {
        click(openMenu(R.id.rbn_home_face, BottomFaceFragment.class).getView().findViewById(R.id.tv_add));
        ActivityController<AllFaceActivity> all = opened(AllFaceActivity.class);
        RecyclerView list = all.get().findViewById(R.id.rv_list);
        // All faces come from the server asynchronously, so the test waits for its three rows.
        await(() -> names(list).size() == 3);
        click(row(list, 0).findViewById(R.id.iv_audition));
        click(row(list, 1).findViewById(R.id.iv_audition));
        // The second preview reuses the player of the first, and it now plays row 1, E02.
        assertEquals(1, players.size());
        ShadowMediaPlayer player = players.get(0);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        String origin = System.getProperty("jiantin.jt.url") + "files/sound/E02.wav";
        String proxied = App.getProxy().getProxyUrl(origin);
        // The player reads the proxy's URL for the origin, not the origin itself.
        assertEquals(DataSource.toDataSource(proxied), player.getDataSource());
        // What the player reads from the proxy: the origin's bytes, fetched once into the media cache.
        byte[] sound = fetch(origin);
        assertArrayEquals(sound, fetch(proxied));
        File[] cached = HttpProxyCacheUtils.getMediaCacheDir(app).listFiles();
        // Two fetches of the same sound leave exactly one file in the media cache.
        assertEquals(1, cached.length);
        assertArrayEquals(sound, Okio.buffer(Okio.source(cached[0])).readByteArray());

        back(all);
        // Leaving the all-faces screen stops the preview, so the player is back in IDLE.
        assertEquals(ShadowMediaPlayer.State.IDLE, player.getState());
        main.pause().stop().destroy();
        // Destroying the main screen releases the player, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void aLongPressedFaceIsWrittenIntoTheQuickSlotChosen() throws IOException {
        PanelFragment panel = openPanel();
        ProgressDialog progress = writeFace(panel);
        await(() -> !progress.isShowing());
        // The dialog's maximum is the number of steps the write counts, and it is fully advanced
        // when the dialog closes.
        assertEquals(11, progress.getMax());
        assertEquals(11, progress.getProgress());
        byte[] bin = fetch(System.getProperty("jiantin.jt.url") + "files/face/E03.bin");
        // The card's flash at slot 1's address holds the face's bytes exactly, as the server
        // serves them.
        assertArrayEquals(bin, card.flash(SLOT_1, bin.length));
        // Slot 1, Robot, is replaced by 欢呼. The other three names stay, with Kid Voice shown as
        // KidVoice.
        assertEquals(Arrays.asList("Echo", "欢呼", "KidVoice", "Deep"), names(panel.getView().findViewById(R.id.rv_quick)));
    }

    @Test
    public void aFaceOfTwoBlocksIsWrittenWholeAndACancelAfterTheStopRestartsTheCard() throws IOException {
        PanelFragment panel = openPanel();
        // a full block, then one 3 bytes short of full
        jt.faceBinSize = 0x8000 + 0x7FFD;
        // A slow card keeps the write in progress long enough for the cancel to land during it.
        card.slow = true;
        ProgressDialog cancelled = writeFace(panel);
        // The cancel waits until the last report begins with the first five-byte pattern. After
        // cancelling, the second pattern must follow.
        await(() -> Arrays.equals(new byte[]{0x51, 0x01, 0x00, (byte) 0x90, 0x01}, lastReport()));
        click(cancelled.getButton(DialogInterface.BUTTON_NEGATIVE));
        card.slow = false;
        await(() -> Arrays.equals(new byte[]{0x51, 0x01, 0x00, (byte) 0x90, 0x02}, lastReport()));

        // This marks the report log, so only the second write's reports are counted below.
        int reports = card.reports().size();
        ProgressDialog written = writeFace(panel);
        await(() -> !written.isShowing());
        byte[] bin = fetch(System.getProperty("jiantin.jt.url") + "files/face/E03.bin");
        assertArrayEquals(bin, card.flash(SLOT_1, bin.length));
        // 56 bytes a frame, a block's last 8 in one more
        List<byte[]> sent = card.reports().subList(reports, card.reports().size());
        // The progress maximum equals the number of reports sent during this write whose bytes 2
        // and 3 are 0x01 and 0x90.
        assertEquals(sent.stream().filter(r -> r[2] == 0x01 && r[3] == (byte) 0x90).count(), written.getMax());
        assertEquals(written.getMax(), written.getProgress());
    }

    @Test
    public void aCancelledFailedOrCutWriteLeavesTheSlot() {
        PanelFragment panel = openPanel();
        List<String> quick = names(panel.getView().findViewById(R.id.rv_quick));
        int reports = card.reports().size();

        // cancelled while the face is still coming
        jt.holdFiles = true;
        ProgressDialog progress = writeFace(panel);
        // The cancel comes while the file is held on the server, before anything has reached the
        // card.
        click(progress.getButton(DialogInterface.BUTTON_NEGATIVE));
        jt.holdFiles = false;
        // Real time lets the released download finish on its thread, and the idle then runs what
        // it posts. Even so, no report reaches the card.
        sleep(500);
        idle(100);
        assertEquals(reports, card.reports().size());

        // the card stops answering
        card.hung = true;
        ProgressDialog cut = writeFace(panel);
        // With a hung card the write ends on its own, closing the dialog.
        await(() -> !cut.isShowing());
        card.hung = false;

        // the face can't be downloaded
        jt.stop();
        ProgressDialog failed = writeFace(panel);
        await(() -> !failed.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("loadFace error"));

        assertEquals(quick, names(panel.getView().findViewById(R.id.rv_quick)));
        byte[] erased = new byte[600];
        Arrays.fill(erased, (byte) 0xFF);
        // After the three failed attempts, the first 600 bytes of slot 1 are still all 0xFF.
        assertArrayEquals(erased, card.flash(SLOT_1, 600));
    }

    @Test
    public void addingOneOfAllFacesMakesItMineAndThePanelShowsIt() {
        BottomFaceFragment faces = openMenu(R.id.rbn_home_face, BottomFaceFragment.class);
        click(faces.getView().findViewById(R.id.tv_add));
        ActivityController<AllFaceActivity> all = opened(AllFaceActivity.class);
        assertEquals(app.getString(R.string.all_face), text(all.get(), R.id.toolbar_title));
        RecyclerView list = all.get().findViewById(R.id.rv_list);
        // All faces lists the server's three faces, including E02, which the user does not own.
        await(() -> names(list).equals(Arrays.asList("笑声", "掌声", "欢呼")));
        // Row 1 is 掌声, code E02, the face the user lacks.
        click(row(list, 1).findViewById(R.id.tv_add));
        confirm(R.string.add_face_hint);
        await(() -> jt.user(PHONE).myFaces.contains("E02"));

        back(all);
        RecyclerView panel = faces.getView().findViewById(R.id.rv_bottom_list);
        // Coming back through back delivers the result, and the panel's list gains 掌声 between the
        // other two.
        await(() -> names(panel).equals(Arrays.asList("笑声", "掌声", "欢呼")));
    }

    @Test
    public void aSwipedOpenFaceIsDeletedFromMineAndFromTheLists() {
        // A stored volume is given to E03 so the test can see it reset when the face is deleted.
        FaceSp.save("E03", new FaceParam(80));
        BottomFaceFragment faces = openMenu(R.id.rbn_home_face, BottomFaceFragment.class);
        click(faces.getView().findViewById(R.id.tv_my));
        ActivityController<MyFaceActivity> my = opened(MyFaceActivity.class);
        assertEquals(app.getString(R.string.my_face), text(my.get(), R.id.toolbar_title));
        RecyclerView list = my.get().findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("笑声", "欢呼"), names(list));

        delete(list, 1);
        await(() -> names(list).equals(Collections.singletonList("笑声")));
        assertEquals(Collections.singletonList("E01"), jt.user(PHONE).myFaces);
        // Deleting a face sets its stored volume back to the default 50.
        assertEquals(50, FaceSp.load("E03").vol);
        // the last one too
        delete(list, 0);
        await(() -> names(list).isEmpty());
        // Deleting the last face leaves the account with an empty list, not a missing one.
        assertEquals(Collections.emptyList(), jt.user(PHONE).myFaces);

        back(my);
        RecyclerView panel = faces.getView().findViewById(R.id.rv_bottom_list);
        await(() -> names(panel).isEmpty());
    }

    /** Long-presses 欢呼 in the panel's face list, replaces quick slot 1 with it, confirms the write. */
    private ProgressDialog writeFace(PanelFragment panel) {
        // Row 1 of the panel's face list is 欢呼, the second of my faces.
        row(panel.getView().findViewById(R.id.rv_face), 1).performLongClick();
        idle(50);
        // the quick grid is full with the card's four faces: the user picks the slot to replace
        Dialog slots = ShadowDialog.getLatestDialog();
        // Checking row 1 picks quick slot 1. Its bytes land at SLOT_1.
        row(slots.findViewById(R.id.rv_list), 1).findViewById(R.id.cb).performClick();
        click(slots.findViewById(R.id.tv_confirm));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.write_face, "欢呼"), text(confirm, R.id.tv_message));
        click(confirm.findViewById(R.id.tv_confirm));
        // The write's progress dialog is the dialog opened last, once the confirm is clicked.
        return (ProgressDialog) ShadowDialog.getLatestDialog();
    }

    /** The first five bytes of the last report the card received. */
    private byte[] lastReport() {
        List<byte[]> reports = card.reports();
        // Only the first five bytes are kept, because the tests compare report headers.
        return Arrays.copyOf(reports.get(reports.size() - 1), 5);
    }

    /** Swipes the row open, taps its delete button and confirms. */
    private void delete(RecyclerView list, int position) {
        View row = row(list, position);
        int y = row.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        // The swipe runs right to left from 10 px inside the right edge, in 40 px steps, with
        // every event stamped at the same time t.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        for (int x = row.getWidth() - 10; x >= 0; x -= 40)
            row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, y, 0));
        // The row settles open during the 300 ms idle.
        idle(300);
        View delete = row.findViewById(R.id.btn_delete);
        // A scroll equal to the delete button's width means the row opened fully.
        assertEquals(delete.getWidth(), row.getScrollX());
        click(delete);
        confirm(R.string.delete_face_hint);
    }

    private void confirm(int message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's message must be the expected one before it is confirmed, so a wrong dialog
        // fails here.
        assertEquals(app.getString(message), text(dialog, R.id.tv_message));
        click(dialog.findViewById(R.id.tv_confirm));
    }

    private PanelFragment openPanel() {
        PanelFragment panel = openMenu(R.id.rbn_home_panel, PanelFragment.class);
        // it reads the card's names again and my faces from the server
        await(() -> card.nameQueries().size() == 8 && names(panel.getView().findViewById(R.id.rv_face)).size() == 2);
        // Real time and then looper time let any late answers land before the test acts.
        sleep(100);
        idle(100);
        return panel;
    }

    private <F extends Fragment> F openMenu(int button, Class<F> type) {
        // Menu fragments switch on the main looper, so they are looked up after the idle.
        main.get().findViewById(button).performClick();
        idle(100);
        for (Fragment f : main.get().getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        // When no fragment of the type was added, the test fails with the type named.
        throw new AssertionError(type);
    }

    /** The activity the last click started, brought up over the main screen as Android does. */
    private <A extends Activity> ActivityController<A> opened(Class<A> type) {
        // The Intent is kept in a field so back can return the child's result against it.
        opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(type.getName(), opened.getComponent().getClassName());
        // The main screen pauses before the child is set up and stops after, in the order Android
        // uses.
        main.pause();
        ActivityController<A> child = Robolectric.buildActivity(type, opened).setup();
        main.stop();
        idle(100);
        return child;
    }

    /** Leaves it: the main screen comes back and gets its result. */
    private void back(ActivityController<? extends Activity> child) {
        Activity activity = child.get();
        // finish sets the child's result. The main screen restarts and receives it before resume,
        // as it would in Android.
        activity.finish();
        child.pause();
        main.restart();
        shadowOf(main.get()).receiveResult(opened, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        main.resume();
        // The child is stopped and destroyed only after the main screen has resumed.
        child.stop().destroy();
        idle(100);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Every adapter item is cast to FunctionItem, so a list of anything else fails here.
        for (Object item : ((SimpleRecyclerAdapter<?, ?>) list.getAdapter()).getDataList())
            names.add(((FunctionItem<?>) item).getName());
        return names;
    }

    private static View row(RecyclerView list, int position) {
        // The idle lets pending adapter updates lay out. A position without a view holder throws
        // NullPointerException.
        idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A click, then the post that lets ButterKnife take the next one. */
    private static void click(View view) {
        view.performClick();
        idle(50);
    }

    /**
     * This is a real HTTP read, used for the origin server and for the local caching proxy alike.
     * The stream is closed even when reading fails.
     */
    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return Okio.buffer(Okio.source(in)).readByteArray();
        }
    }

    /**
     * This advances the paused main looper's clock and runs every task due by then. With 0, only
     * the tasks already due run.
     */
    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A wall-clock wait lets background threads such as downloads and card I/O progress. An
     * interruption fails the test instead of needing a throws clause.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
