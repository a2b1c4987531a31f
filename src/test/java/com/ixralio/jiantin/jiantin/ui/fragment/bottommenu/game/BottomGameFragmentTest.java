/*
 * Robolectric tests of the voice filter panel in MainActivity and the two screens it opens for a
 * result. openPanel sets up the account's filter ids and a matching local User, starts
 * MainActivity, idles past the panel's delayed insertion, opens the panel and waits for its FILTER
 * adapter to fill. The tests then drive three paths: choosing a filter and saving it to the
 * SoundCard, adding one in AllGameActivity, and deleting by swipe in MyGameActivity. openFromPanel
 * and back pause and then resume the main screen around the started activity, so that the result
 * reaches the panel. The card is shared per instance and is detached after every test.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixralio.common.db.bean.User;
import com.ixralio.common.db.dao.UserDao_Factory;
import com.ixralio.common.persistence.GameSp;
import com.ixralio.common.persistence.SyncSp;
import com.ixralio.jiantin.jiantin.JTTestBase;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.jiantin.jiantin.ui.activity.game.AllGameActivity;
import com.ixralio.jiantin.jiantin.ui.activity.game.MyGameActivity;
import com.ixralio.standin.card.CardConnectionShadow;
import com.ixralio.standin.card.SoundCard;
import com.ixralio.standin.jt.JTServer;
import com.ixvozo.myapplication.USBConfig;

import org.junit.After;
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

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice filter panel, all filters and my filters, with the JT stand-in and the stand-in card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardConnectionShadow.class)
public class BottomGameFragmentTest extends JTTestBase {
    /**
     * These mode values are also the panel's adapter types, so getAdapterByType and tab() look
     * pages up by them.
     */
    private static final int FILTER = USBConfig.USBMode.FILTER.VALUE, VOCODER = USBConfig.USBMode.VOCODER.VALUE;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built once per test instance and detached in unplug; a test attaches it only when it needs a
     * connected card.
     */
    private final SoundCard card = new SoundCard("Echo");
    /**
     * Both stay null until openPanel runs, so every helper reading main or panel needs openPanel
     * first.
     */
    private ActivityController<MainActivity> main;
    private BottomGameFragment panel;

    @After
    public void unplug() {
        card.detach(app);
        // Idling runs whatever the detach queued on the main looper before the test ends.
        shadowOf(getMainLooper()).idle();
    }

    /** Logged in as a user owning these filters; the main screen up and the filter panel open. */
    private void openPanel(String... mine) throws InterruptedException {
        // The account and the local User share the uid, so the stored user matches the account
        // that owns the filters.
        JTServer.Account account = jt.addUser(PHONE, "小明");
        // The ids go in before the screen starts, so the panel's first request for my filters
        // already returns them.
        account.myFilters.addAll(Arrays.asList(mine));
        UserDao_Factory.newUserDao(app).add(new User(account.uid, PHONE, "小明"));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // the bottom panels are added after 150 ms; the filter panel then asks for my filters
        idleFor(200);
        click(main.get().findViewById(R.id.rbn_home_filter));
        // get() throws NoSuchElementException if no BottomGameFragment was added.
        panel = (BottomGameFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomGameFragment).findFirst().get();
        // The extra 50 ms lets the RecyclerView bind its rows, because texts() and row() read only
        // child views that are laid out.
        await(() -> !panel.isHidden() && panel.getAdapterByType(FILTER).getItemCount() > 0);
        idleFor(50);
    }

    @Test
    public void myFiltersFillTheirTabsAndTheChosenOneGoesToTheCard() throws Exception {
        openPanel("F01", "F03");
        // F01 and F03 land on different pages, so each owned filter goes to the tab of its own
        // type.
        assertEquals(Arrays.asList("萝莉"), texts(tab(FILTER), R.id.cb));
        assertEquals(Arrays.asList("机器人"), texts(tab(VOCODER), R.id.cb));

        // With no card attached, both picking a row and saving toast usb_no_connected.
        click(row(tab(FILTER), R.id.cb, "萝莉"));
        assertToast(R.string.usb_no_connected);
        click(panel.btn_save);
        assertToast(R.string.usb_no_connected);

        card.attach(app);
        // The card's sync has to end before saving, or its toasts and writes would mix with the
        // save's.
        waitForToast(R.string.usb_sync_param_success);
        click(panel.btn_save);
        // The pick made without a card left no choice, so saving now asks for one.
        assertToast(R.string.no_choose);
        click(row(tab(FILTER), R.id.cb, "萝莉"));
        panel.sb1.setProgress(150);
        panel.sb2.setProgress(50);
        click(panel.btn_save);
        assertTrue(panel.isHidden());
        waitForToast(R.string.usb_send_success);
        // F01: type 0, pitch 150 + 50 / 5, formant 130 - 50 / 10, eq 0
        List<SoundCard.Write> writes = card.writes();
        // The floats are compared by their int bits because the card's writes print as ints: 150 +
        // 50 / 5 = 160 shows as 1.6f, and 130 - 50 / 10 = 125 shows as 1.25f.
        assertEquals("[800a=[0], 8003=[0, " + Float.floatToIntBits(1.6f) + ", " + Float.floatToIntBits(1.25f) + ", 0]]",
                writes.subList(writes.size() - 2, writes.size()).toString());
        // Saving also stores the choice: the checked id for its type, the last type, both seek bar
        // values under F01, and the GAME function in the sync prefs.
        assertEquals("F01", GameSp.loadCheckedId(FILTER));
        assertEquals(FILTER, GameSp.loadType());
        assertEquals(150, GameSp.load("F01").tones);
        assertEquals(50, GameSp.load("F01").formant);
        assertEquals(USBConfig.FunctionType.GAME, SyncSp.load().function_type);

        click(main.get().findViewById(R.id.rbn_home_filter));
        // The tab layout's first child holds the tab views, and child 1 is the second tab; after
        // switching to it, layout_control is gone.
        click(((ViewGroup) panel.tab_layout.getChildAt(0)).getChildAt(1));
        assertEquals(View.GONE, panel.layout_control.getVisibility());
    }

    @Test
    public void aFilterAddedFromAllFiltersShowsInThePanel() throws Exception {
        openPanel("F01");
        // The intent comes from the panel's startActivityForResult, so handing it back through
        // back() returns the result to the panel.
        Intent intent = openFromPanel(R.id.tv_add);
        AllGameActivity all = Robolectric.buildActivity(AllGameActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.all_game), ((TextView) all.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = all.findViewById(R.id.rv_list);
        // All of FILTERS is listed, including the filters already owned; the extra idle binds the
        // rows before texts() reads them.
        await(() -> list.getAdapter().getItemCount() == JTServer.FILTERS.length);
        idleFor(50);
        assertEquals(Arrays.asList("萝莉", "大叔", "机器人", "怪兽"), texts(list, R.id.tv_key));

        click(row(list, R.id.tv_key, "大叔").findViewById(R.id.tv_add));
        confirm(R.string.add_game_hint);
        // This success toast is a literal string, so it is matched as text rather than through a
        // resource.
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The added id is appended after the ids already owned.
        assertEquals(Arrays.asList("F01", "F02"), jt.user(PHONE).myFilters);
        back(all, intent);
        await(() -> texts(tab(FILTER), R.id.cb).equals(Arrays.asList("萝莉", "大叔")));

        // with the server gone, a pulled refresh of all filters still ends its spinner
        jt.stop();
        // onRefresh is called directly in place of a pull gesture; the spinner must stop even
        // though the request fails.
        AllGameActivity again = Robolectric.buildActivity(AllGameActivity.class, intent).setup().get();
        again.onRefresh();
        await(() -> !((SwipeRefreshLayout) again.findViewById(R.id.refresh)).isRefreshing());
    }

    @Test
    public void aRowSwipedOpenInMyFiltersDeletesIt() throws Exception {
        openPanel("F01", "F02");
        Intent intent = openFromPanel(R.id.tv_my);
        MyGameActivity my = Robolectric.buildActivity(MyGameActivity.class, intent).setup().get();
        idleFor(50);
        RecyclerView list = my.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("萝莉", "大叔"), texts(list, R.id.tv_key));

        // After each delete, both the list on screen and the account's ids are checked.
        swipeDelete(list, "大叔");
        await(() -> texts(list, R.id.tv_key).equals(Arrays.asList("萝莉")));
        assertEquals(Arrays.asList("F01"), jt.user(PHONE).myFilters);
        // down to none: my filters and both tabs of the panel list none
        swipeDelete(list, "萝莉");
        await(() -> texts(list, R.id.tv_key).isEmpty());
        assertTrue(jt.user(PHONE).myFilters.isEmpty());
        // Returning with everything deleted makes the panel reload rather than keep its empty
        // list.
        back(my, intent);
        // the held list is empty: the panel asks the server again
        await(() -> texts(tab(FILTER), R.id.cb).isEmpty());
        assertTrue(texts(tab(VOCODER), R.id.cb).isEmpty());
    }

    /** Swipes the row open and taps the delete button it uncovers, then confirms. */
    private static void swipeDelete(RecyclerView list, String name) {
        // The gesture starts 20 px inside the right edge, moves left in 20 px steps while x stays
        // above 0, and lifts at 0; with width w, the moves go to w-40, w-60 and so on.
        View row = row(list, R.id.tv_key, name);
        int y = row.getTop() + row.getHeight() / 2;
        touch(list, MotionEvent.ACTION_DOWN, row.getWidth() - 20, y);
        for (int x = row.getWidth() - 40; x > 0; x -= 20) touch(list, MotionEvent.ACTION_MOVE, x, y);
        touch(list, MotionEvent.ACTION_UP, 0, y);
        // The 300 ms lets the row settle, and the check then requires it to be open by exactly the
        // delete button's width.
        idleFor(300);
        assertEquals(row.findViewById(R.id.btn_delete).getWidth(), row.getScrollX());
        // a tap on the delete button the swipe uncovered
        touch(list, MotionEvent.ACTION_DOWN, row.getWidth() - 10, y);
        touch(list, MotionEvent.ACTION_UP, row.getWidth() - 10, y);
        shadowOf(getMainLooper()).idle();
        // Idling first lets the delete click run, so the dialog being confirmed is the one it
        // opened.
        confirm(R.string.delete_game_hint);
    }

    /** Taps the panel's text, which opens an activity for its result: the intent it started. */
    private Intent openFromPanel(int id) {
        click(panel.getView().findViewById(id));
        Intent intent = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        // Pausing and stopping main mirrors it leaving the foreground, which back() then reverses.
        main.pause().stop();
        return intent;
    }

    /** The started activity closes with its result; the main screen comes back and gets it. */
    private void back(Activity activity, Intent intent) {
        activity.finish();
        main.restart();
        // The result is delivered after restart and before resume, the same order Android uses,
        // with the finished activity's code and no data.
        shadowOf(main.get()).receiveResult(intent, shadowOf(activity).getResultCode(), null);
        main.resume();
        idleFor(50);
    }

    /** The page of the panel's pager listing this type. */
    private RecyclerView tab(int type) {
        ViewPager pager = main.get().findViewById(R.id.viewPage);
        // Pages are matched by adapter identity rather than by index, and a missing type fails the
        // test.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((RecyclerView) pager.getChildAt(i)).getAdapter() == panel.getAdapterByType(type))
                return (RecyclerView) pager.getChildAt(i);
        }
        throw new AssertionError("no page of type " + type);
    }

    /**
     * Only attached children are read, so rows scrolled out of view are left out, and an empty
     * list yields an empty result.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    /**
     * Returns the first row whose text matches and fails the test when none does.
     */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(id)).getText().toString().equals(text))
                return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static void confirm(int message) {
        // This checks the message of the latest dialog only, then clicks tv_confirm on it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(message),
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        click(dialog.findViewById(R.id.tv_confirm));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are the same and meta state is 0; the event is recycled
        // once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** ButterKnife takes the next click only after a post to the main looper. */
    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void assertToast(int text) {
        // This reads the latest toast at once, without waiting, so it suits only toasts shown on
        // the calling thread.
        assertEquals(RuntimeEnvironment.getApplication().getString(text), ShadowToast.getTextOfLatestToast());
    }

    /** USB tasks run on their own threads and post with delays: run the clock while they work. */
    private static void waitForToast(int text) throws InterruptedException {
        String expected = RuntimeEnvironment.getApplication().getString(text);
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock by millis and runs every task that falls due within
        // that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
