package com.ixralio.jiantin.jiantin.ui.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixralio.common.db.DBHelper;
import com.ixralio.common.db.bean.User;
import com.ixralio.common.db.dao.UserDao_Factory;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.standin.tuling.TuLingServer;
import com.j256.ormlite.table.TableUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logged in (a stored user), text typed on the main screen goes to the bot stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatWithBotTest {
    private TuLingServer bot;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView chat;

    @Before
    public void start() throws Exception {
        bot = new TuLingServer(0);
        System.setProperty("jiantin.tuling.url", bot.url());
        clearUsers();
        UserDao_Factory.newUserDao(RuntimeEnvironment.getApplication())
                .add(new User("u1", "13800000000", "小明"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        chat = activity.findViewById(R.id.rv_home_list);
    }

    @After
    public void stop() throws Exception {
        bot.stop();
        System.clearProperty("jiantin.tuling.url");
        clearUsers();
    }

    /**
     * DBHelper's one instance keeps its database open across tests: no stored user may leak.
     */
    private static void clearUsers() throws Exception {
        TableUtils.clearTable(DBHelper.getInstance(RuntimeEnvironment.getApplication())
                .getConnectionSource(), User.class);
    }

    private void send(String text) {
        ((EditText) activity.findViewById(R.id.edt_home_input)).setText(text);
        activity.findViewById(R.id.btn_send).performClick();
        // lets ButterKnife's click debouncing (static, shared by later tests) enable clicks again
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the list holds count rows (the reply comes over HTTP).
     */
    private void waitForRows(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (chat.getAdapter().getItemCount() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(count, chat.getAdapter().getItemCount());
    }

    /**
     * The shown text of a row, after checking its layout (the user's line on the right, the
     * app's on the left).
     */
    private String row(int position, int layout) {
        chat.measure(0, 0);
        chat.layout(0, 0, 1080, 1920);
        assertEquals(layout, chat.getAdapter().getItemViewType(position));
        return ((TextView) chat.getLayoutManager().findViewByPosition(position)
                .findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void sentTextShowsAsUsersLineThenTheBotsReply() throws Exception {
        // greetings_1, then the welcome back of the stored user
        waitForRows(2);
        assertEquals("小明" + activity.getString(R.string.greetings_2),
                row(1, R.layout.item_main_list_left));
        send("你好");
        waitForRows(4);
        assertEquals("你好", row(2, R.layout.item_main_list_right));
        assertEquals("你说：你好", row(3, R.layout.item_main_list_left));
        assertEquals("", ((EditText) activity.findViewById(R.id.edt_home_input)).getText().toString());
    }

    @Test
    public void aReplyThatComesAfterTheScreenClosedIsDropped() throws Exception {
        waitForRows(2);
        bot.hold = true;
        send("你好");
        controller.pause().stop().destroy();
        bot.hold = false;
        // the reply reaches the main looper a little after the bot sent it
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(getMainLooper()).idle();
        assertEquals(3, chat.getAdapter().getItemCount());
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        send("");
        assertEquals(activity.getString(R.string.chat_isEmpty), ShadowToast.getTextOfLatestToast());
        assertEquals(2, chat.getAdapter().getItemCount());
    }

    @Test
    public void httpErrorShowsFailureAndCode() throws Exception {
        // blank text reaches the bot, which refuses it
        send("  ");
        waitForRows(4);
        assertEquals(activity.getString(R.string.server_request_failed) + "code: 400",
                row(3, R.layout.item_main_list_left));
    }

    @Test
    public void unreachableBotShowsTheFailureReason() throws Exception {
        String address = bot.url().substring("http://".length(), bot.url().length() - 1);
        bot.stop();
        send("你好");
        waitForRows(4);
        // the client's own reason, naming the address it tried
        assertTrue(row(3, R.layout.item_main_list_left).contains(address));
    }
}
