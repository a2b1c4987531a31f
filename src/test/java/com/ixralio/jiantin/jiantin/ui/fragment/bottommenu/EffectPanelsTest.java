package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import com.ixralio.common.db.bean.User;
import com.ixralio.common.db.dao.UserDao_Factory;
import com.ixralio.common.persistence.BeautifySoundSp;
import com.ixralio.common.persistence.PanelSp;
import com.ixralio.common.persistence.RevSp;
import com.ixralio.common.persistence.SyncSp;
import com.ixralio.common.utils.DataUtil;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.widget.verticalsb.VerticalSeekBar;
import com.ixralio.jiantin.jiantin.JTTestBase;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.jiantin.jiantin.adapter.bottommenu.QuickItemAdapter;
import com.ixralio.jiantin.jiantin.ui.dialog.ItemChooseDialog;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.standin.card.CardConnectionShadow;
import com.ixralio.standin.card.SoundCard;
import com.ixralio.standin.jt.JTServer;
import com.ixvozo.myapplication.USBConfig;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The effect panels of the bottom menu (beautify sound, reverb, the quick panel), logged in, sending
 * to the stand-in card.
 */
@RunWith(RobolectricTestRunner.class)
// tall enough to show the quick panel's faders without scrolling
@Config(shadows = CardConnectionShadow.class, qualifiers = "h800dp")
public class EffectPanelsTest extends JTTestBase {
    /** The card's face names by slot; the test renames a slot in the card. */
    private final String[] slots = {"Echo", "Robot", "Kid Voice", "Deep"};
    /**
     * The card is built over the slots array itself, and openPanel later renames slot 0 in that
     * same array.
     */
    private final SoundCard card = new SoundCard(slots);
    private MainActivity activity;

    @Before
    public void logIn() {
        JTServer.Account account = jt.addUser(PHONE, "小明");
        // One face is given to the account, so the quick panel's face list later holds exactly one
        // item.
        account.myFaces.add(JTServer.FACES[0][0]);
        UserDao_Factory.newUserDao(RuntimeEnvironment.getApplication())
                .add(new User(account.uid, account.phone, account.nickname));
        // startMain is the base class's start, so @Before leaves a running main screen for every
        // test.
        activity = startMain();
    }

    @After
    public void unplug() {
        card.detach(RuntimeEnvironment.getApplication());
        // Idling delivers the detach to the app before the next test builds its own screen.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void beautifySoundSavesThePickedPreset() throws InterruptedException {
        BottomBeautifySoundFragment panel = open(R.id.rbn_home_beautify_sound, BottomBeautifySoundFragment.class);
        RecyclerView list = panel.rv_bottom_list;
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.bright)), texts(list));

        // No card: a tap is turned back, save only says so; nothing is stored and the panel stays.
        tap(list, 2);
        assertEquals(activity.getString(R.string.usb_no_connected), ShadowToast.getTextOfLatestToast());
        assertFalse(checkBox(list, 2).isChecked());
        click(panel.btn_save);
        assertEquals(activity.getString(R.string.usb_no_connected), ShadowToast.getTextOfLatestToast());
        assertTrue(panel.isVisible());
        // "0" is what the store reports when no preset has been saved, so the turned-back tap left
        // it untouched.
        assertEquals("0", BeautifySoundSp.loadCheckedId());

        plugIn();
        // This marks the write log, so only this save's writes are compared below.
        int before = card.writes().size();
        tap(list, 2);
        send(() -> click(panel.btn_save), R.string.usb_send_success);
        assertFalse(panel.isVisible());
        // The value sent for preset 2 comes from DataUtil over the same four bytes, so the
        // expectation follows the app's packing and not a fixed number.
        assertEquals("[800a=[0], 8003=[" + DataUtil.byteArray2IntArray(new byte[]{0x00, 0x03, 0x01, 0x00})[0]
                + "]]", writesSince(before));
        assertEquals("2", BeautifySoundSp.loadCheckedId());
        assertEquals(USBConfig.FunctionType.BRIGHT, SyncSp.load().function_type);

        // The saved preset comes back checked when the panel opens again, and the default row 0
        // does not.
        open(R.id.rbn_home_beautify_sound, BottomBeautifySoundFragment.class);
        assertTrue(checkBox(list, 2).isChecked());
        assertFalse(checkBox(list, 0).isChecked());
        click(panel.btn_cancel);
        assertFalse(panel.isVisible());
    }

    @Test
    public void reverbSavesThePickedPresetAndItsBars() throws InterruptedException {
        plugIn();
        BottomRevFragment panel = open(R.id.rbn_home_reverberation, BottomRevFragment.class);
        assertEquals(Arrays.asList("原声", "KTV", "录音棚", "音乐厅", "喊麦"), texts(panel.rv_bottom_list));

        int before = card.writes().size();
        tap(panel.rv_bottom_list, 1);
        // No tones stored yet: the bar starts from the preset's bench value 70, scaled by 200/128.
        assertEquals(109, panel.sb1.getProgress());
        send(() -> click(panel.btn_save), R.string.usb_send_success);
        // 8003 carries the reverb mode followed by the picked preset index 1.
        assertEquals("[800a=[0], 8003=[" + USBConfig.USBMode.REV.VALUE + ", 1]]", writesSince(before));
        assertEquals("1", RevSp.loadCheckedId());
        // The scaled bar value 109 is what gets stored as tones. The delay is stored as 100.
        assertEquals(109, RevSp.load("1").tones);
        assertEquals(100, RevSp.load("1").delay);
        assertEquals(USBConfig.FunctionType.REV, SyncSp.load().function_type);
    }

    @Test
    public void fadersAndBoxesSendAndKeepTheirValues() throws InterruptedException {
        PanelFragment panel = openPanel();
        VerticalSeekBar[] faders = {panel.sb1, panel.sb2, panel.sb3, panel.sb4};
        // Upright: tall and narrow, dragged up to raise, down to lower.
        assertTrue(panel.sb1.getHeight() > 4 * panel.sb1.getWidth());
        // Each target is a fraction of the drawn track, from the bottom (0) to the top (1). Every
        // drag starts from the middle.
        float[] to = {0.7f, 0.2f, 1f, 0.4f};
        int before = card.writes().size();
        for (int i = 0; i < 4; i++) {
            VerticalSeekBar fader = faders[i];
            float part = to[i];
            send(() -> drag(fader, 0.5f, part), R.string.usb_send_success);
        }
        // The first three values match progress × 4096 / 100, rounded down: 70 gives 2867, 20
        // gives 819 and 100 gives 4096. The fourth register, 800b, gets 4915 for progress 40.
        assertEquals("[8006=[2867], 8007=[819], 8008=[4096], 800b=[4915]]", writesSince(before));
        // The stores keep the bar progress, 0 to 100, not the values sent to the card.
        assertEquals(Arrays.asList(70, 20, 100, 40), Arrays.asList(PanelSp.loadListenerVol(),
                PanelSp.loadMicVol(), PanelSp.loadLiveVol(), PanelSp.loadBackgroundVol()));
        assertEquals(activity.getString(R.string.mic_volume) + " 20", panel.tv_sb2.getText().toString());

        // The boxes are hidden until the function area is shown, and performClick on them would
        // otherwise not be visible to the user path.
        panel.changeFunctionVisible(View.VISIBLE);
        before = card.writes().size();
        // Ear return starts on, dodge and game live off.
        for (CheckBox box : new CheckBox[]{panel.cb_ear_to_return, panel.cb_dodge, panel.chk_game_live}) {
            send(box::performClick, R.string.usb_send_success);
        }
        // Each box sends one write: ear return off writes 214=[0], and dodge and game live on
        // write 1 to 8008 and 800b.
        assertEquals("[214=[0], 8008=[1], 800b=[1]]", writesSince(before));
        assertFalse(PanelSp.loadEarReturn());
        assertTrue(PanelSp.loadDodge());
        assertTrue(PanelSp.loadGameLive());
    }

    @Test
    public void listsSendThroughTheirPanels() throws InterruptedException {
        PanelFragment panel = openPanel();
        // The reverb list shows 3 presets folded. Each tap on tv_rev toggles it between 3 and 5.
        assertEquals(3, panel.rv_rev.getAdapter().getItemCount());
        click(activity.findViewById(R.id.tv_rev));
        assertEquals(5, panel.rv_rev.getAdapter().getItemCount());
        click(activity.findViewById(R.id.tv_rev));
        assertEquals(3, panel.rv_rev.getAdapter().getItemCount());

        panel.changeFunctionVisible(View.VISIBLE);
        // Idling lays out the lists that were just made visible, so their view holders exist for
        // tap.
        shadowOf(getMainLooper()).idle();
        int before = card.writes().size();
        send(() -> tap(panel.rv_shout_wheat, 2), R.string.usb_send_success);
        send(() -> tap(panel.rv_elect_music, 1), R.string.usb_send_success);
        // The two taps give four writes in this order. Each tap's choice is kept as a string
        // index.
        assertEquals("[800a=[0], 8003=[0], 8000=[2], 8005=[1]]", writesSince(before));
        assertEquals("2", PanelSp.loadShoutWheat());
        assertEquals("1", PanelSp.loadElectMusic());

        before = card.writes().size();
        send(() -> {
            panel.rv_rev.findViewHolderForAdapterPosition(1).itemView.performClick();
            // a tap while that send is under way is held back
            panel.rv_bright.findViewHolderForAdapterPosition(2).itemView.performClick();
            assertEquals(activity.getString(R.string.usb_sending), ShadowToast.getTextOfLatestToast());
        }, R.string.usb_send_success);
        // The same bright tap, repeated once the first send has finished, now goes through.
        send(() -> tap(panel.rv_bright, 2), R.string.usb_send_success);
        // The held-back tap wrote nothing: there is one reverb write pair, then one bright pair.
        assertEquals("[800a=[0], 8003=[" + USBConfig.USBMode.REV.VALUE + ", 1], 800a=[0], 8003=["
                + DataUtil.byteArray2IntArray(new byte[]{0x00, 0x03, 0x01, 0x00})[0] + "]]", writesSince(before));
        assertEquals("1", RevSp.loadCheckedId());
        assertEquals("2", BeautifySoundSp.loadCheckedId());
    }

    @Test
    public void quickGridShowsTheCardsNamesSendsTakesFacesAndReorders() throws InterruptedException {
        PanelFragment panel = openPanel();
        // The first name shows the rename in the card. Kid Voice appears as KidVoice.
        assertEquals(Arrays.asList("Echo2", "Robot", "KidVoice", "Deep"), names(quick(panel)));
        String[] hints = activity.getResources().getStringArray(R.array.quick_hint);
        for (int i = 0; i < 4; i++) {
            assertEquals(hints[i], ((TextView) panel.rv_quick.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.tv_hint)).getHint().toString());
        }

        int before = card.writes().size();
        send(() -> tap(panel.rv_quick, 1), R.string.usb_send_success);
        // 8009 carries the tapped position plus one, so position 1 gives 2. In SoundFacesTest,
        // position 2 gives 3.
        assertEquals("[8009=[2], 8008=[0], 800a=[4096]]", writesSince(before));

        // A long press drags the first item onto the third place.
        View first = panel.rv_quick.findViewHolderForAdapterPosition(0).itemView;
        View third = panel.rv_quick.findViewHolderForAdapterPosition(2).itemView;
        Drawable background = first.getBackground();
        dragItem(first, third);
        // The item keeps the same background Drawable object after the drag, so the highlight set
        // while dragging does not replace it.
        assertSame(background, first.getBackground());
        assertEquals(Arrays.asList("Robot", "KidVoice", "Echo2", "Deep"), names(quick(panel)));
        // The new order is persisted in PanelSp's quick config as well as shown.
        assertEquals(Arrays.asList("Robot", "KidVoice", "Echo2", "Deep"), names(storedQuick()));

        // The grid is full: a long-pressed face asks which item it replaces, then to write it.
        await(() -> panel.rv_face.getAdapter().getItemCount() == 1);
        panel.rv_face.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(getMainLooper()).idle();
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose instanceof ItemChooseDialog);
        RecyclerView rows = choose.findViewById(R.id.rv_list);
        // Row 1 of the chooser follows the reordered grid, so replacing it puts the face at grid
        // position 1.
        assertEquals("KidVoice", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        tap(rows, 1);
        click(choose.findViewById(R.id.tv_confirm));
        Dialog write = ShadowDialog.getLatestDialog();
        assertEquals(String.format(activity.getString(R.string.write_face), JTServer.FACES[0][1]),
                ((TextView) write.findViewById(R.id.tv_message)).getText().toString());
        click(write.findViewById(R.id.tv_confirm));
        // The replacement happens once the write has finished, so the test waits for it rather
        // than asserting at once.
        await(() -> JTServer.FACES[0][1].equals(quick(panel).get(1).getName()));
        assertEquals(Arrays.asList("Robot", JTServer.FACES[0][1], "Echo2", "Deep"), names(storedQuick()));
    }

    @Test
    public void withoutCardBoxesAndFadersGoBack() throws InterruptedException {
        PanelFragment panel = openPanel();
        // The card is detached after the panel opened with it, so the panel still offers the
        // controls.
        card.detach(RuntimeEnvironment.getApplication());
        shadowOf(getMainLooper()).idle();
        send(panel.chk_game_live::performClick, R.string.usb_send_failure);
        // On failure the box is set back and nothing is stored.
        assertFalse(panel.chk_game_live.isChecked());
        assertFalse(PanelSp.loadGameLive());

        send(() -> drag(panel.sb1, 0.5f, 0.9f), R.string.usb_send_failure);
        // The bar returns to 50, the value it started from and the one stored.
        assertEquals(50, panel.sb1.getProgress());
        assertEquals(50, PanelSp.loadListenerVol());
    }

    /** My filters' answer comes after the screen closed: it is dropped, nothing throws. */
    @Test
    public void myFiltersAnswerAfterTheScreenClosedIsDropped() throws InterruptedException {
        // The test builds its own controller instead of calling startMain, so it can destroy the
        // screen. The 200 ms idle lets the delayed menu setup run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        activity = controller.get();
        // While holdAnswers is set, the server keeps its answers, so the panel's request for my
        // filters is still open when the screen goes.
        jt.holdAnswers = true;
        open(R.id.rbn_home_panel, PanelFragment.class);
        controller.pause().stop().destroy();
        // Answers are released only after destroy, so the reply arrives with the fragment's view
        // gone.
        jt.holdAnswers = false;
        // the answer reaches the main looper a little after the server sent it
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(10))
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /**
     * Attaching starts the app's parameter sync. Waiting for its success toast means later writes
     * are not mixed with the sync's writes.
     */
    private void plugIn() throws InterruptedException {
        send(() -> card.attach(RuntimeEnvironment.getApplication()), R.string.usb_sync_param_success);
    }

    /**
     * The click switches fragments on the main looper, hence the idle. get() throws
     * NoSuchElementException when no fragment of that class was added.
     */
    private <T extends BaseBottomFragment> T open(int button, Class<T> panel) {
        activity.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        T fragment = panel.cast(activity.getSupportFragmentManager().getFragments().stream()
                .filter(panel::isInstance).findFirst().get());
        assertTrue(fragment.isVisible());
        return fragment;
    }

    /**
     * The rename happens after plugIn's sync has read the names. The awaited "Echo2" therefore
     * proves the panel queried the card again on opening.
     */
    private PanelFragment openPanel() throws InterruptedException {
        plugIn();
        // Renamed in the card after the sync: the panel reads the names again when it opens.
        slots[0] = "Echo2";
        PanelFragment panel = open(R.id.rbn_home_panel, PanelFragment.class);
        await(() -> "Echo2".equals(quick(panel).get(0).getName()));
        return panel;
    }

    /** Drags on the bar between two places of its drawn track, given from its bottom (0) to its top (1). */
    private void drag(View bar, float from, float to) {
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // Touches run down the bar's horizontal centre.
        float x = at[0] + bar.getWidth() / 2f;
        // turned upright, the bar's left padding is at its bottom and its right padding at its top
        float bottom = at[1] + bar.getHeight() - bar.getPaddingLeft();
        // The track is the height minus both paddings, which become the bottom and top ends once
        // the bar is upright.
        float track = bar.getHeight() - bar.getPaddingLeft() - bar.getPaddingRight();
        long down = SystemClock.uptimeMillis();
        // A fraction f lies at bottom − f × track. For example, f = 0.5 on a 400 px track is 200
        // px above the bottom.
        touch(down, MotionEvent.ACTION_DOWN, x, bottom - from * track);
        // Ten even moves from the start to the target, so the bar follows the finger instead of
        // jumping.
        for (int i = 1; i <= 10; i++) {
            touch(down, MotionEvent.ACTION_MOVE, x, bottom - (from + (to - from) * i / 10) * track);
        }
        touch(down, MotionEvent.ACTION_UP, x, bottom - to * track);
    }

    /** Presses an item long, moves it over another in steps and lets go. */
    private void dragItem(View item, View onto) {
        int[] a = new int[2], b = new int[2];
        item.getLocationInWindow(a);
        onto.getLocationInWindow(b);
        float y = a[1] + item.getHeight() / 2f, x = a[0] + item.getWidth() / 2f;
        // past the other's middle, as a finger would
        float dx = b[0] - a[0] + item.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x, y);
        // Holding past the long-press timeout starts the item drag before any move arrives.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Twenty moves, with 20 ms of looper time after each, let the grid swap items as the drag
        // crosses them.
        for (int i = 1; i <= 20; i++) {
            touch(down, MotionEvent.ACTION_MOVE, x + dx * i / 20, y);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        touch(down, MotionEvent.ACTION_UP, x + dx, y);
        // A full second settles the drop and any move animation before the order is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private void touch(long down, int action, float x, float y) {
        // Every event of one gesture shares the same down time. The events go to the decor view,
        // so the window's hit testing picks the target.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        // The event is returned to the pool once dispatched, because dispatchTouchEvent does not
        // keep it.
        event.recycle();
    }

    private static void click(View view) {
        view.performClick();
        // lets ButterKnife's click debouncing enable clicks again
        shadowOf(getMainLooper()).idle();
    }

    private static void tap(RecyclerView list, int position) {
        // This only reaches laid-out rows: a position without a view holder throws
        // NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static CheckBox checkBox(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb);
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Every row must be laid out. The label is the check box's text, not a separate TextView.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) texts.add(checkBox(list, i).getText().toString());
        return texts;
    }

    private String writesSince(int before) {
        List<SoundCard.Write> writes = card.writes();
        // The Write entries print as address=[values], so a whole run reads like "[8009=[2],
        // 8008=[0]]".
        return writes.subList(before, writes.size()).toString();
    }

    private static List<String> names(List<FunctionItem> items) {
        List<String> names = new ArrayList<>();
        for (FunctionItem item : items) names.add(item.getName());
        return names;
    }

    private static List<FunctionItem> storedQuick() {
        // The stored quick config is JSON, parsed back into FunctionItems to compare names with
        // the grid.
        return GsonUtil.toObj(PanelSp.loadQuickConfig(), new TypeToken<List<FunctionItem>>() {}.getType());
    }

    private static List<FunctionItem> quick(PanelFragment panel) {
        return ((QuickItemAdapter) panel.rv_quick.getAdapter()).getDataList();
    }

    private void send(Runnable action, int toast) throws InterruptedException {
        // Clearing toasts first keeps a toast with the same text from an earlier send from
        // satisfying the wait.
        ShadowToast.reset();
        action.run();
        String text = activity.getString(toast);
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
