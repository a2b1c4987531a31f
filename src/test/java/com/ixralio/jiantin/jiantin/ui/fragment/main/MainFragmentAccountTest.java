/*
 * Drives the main screen's chat-style sign-up through Robolectric. Each step types into the input
 * field, clicks send, and checks the last row of the home list adapter, waiting when the answer
 * arrives asynchronously. The helpers chat, last, send and sendAndAwait all read the adapter's
 * data list rather than the views. The tests cover a new phone number with code and nickname,
 * answers that arrive after the activity is destroyed, a rejected code, and an already-known user.
 * Three of them end by starting a fresh main screen to check which line it ends on.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.ixralio.jiantin.jiantin.JTTestBase;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.mainlist.MainList;
import com.ixralio.jiantin.jiantin.adapter.mainlist.MainListAdapter;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.PanelFragment;
import com.ixralio.standin.jt.JTServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentAccountTest extends JTTestBase {

    /**
     * Reads rows straight from the home list's adapter, so it sees rows even before the
     * RecyclerView lays them out; it assumes the adapter is a MainListAdapter.
     */
    private static List<MainList> chat(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_home_list);
        return ((MainListAdapter) list.getAdapter()).getDataList();
    }

    /**
     * Throws on an empty list because size() - 1 is -1, so call it only once the greeting rows
     * exist.
     */
    private static String last(MainActivity activity) {
        List<MainList> chat = chat(activity);
        return chat.get(chat.size() - 1).content;
    }

    /**
     * Sends with no waiting, so use it only where the answer is already in the list once the
     * looper idles.
     */
    private static void send(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.edt_home_input)).setText(text);
        activity.findViewById(R.id.btn_send).performClick();
        // ButterKnife takes the next click only after a post to the main looper
        shadowOf(getMainLooper()).idle();
    }

    /**
     * For answers that come back off the main thread: polls with await until the last row equals
     * answer exactly.
     */
    private static void sendAndAwait(MainActivity activity, String text, String answer) throws InterruptedException {
        send(activity, text);
        await(() -> last(activity).equals(answer));
    }

    @Test
    public void signsUpByPhoneAndCodeSetsNicknameAndIsGreetedByItNextStart() throws Exception {
        MainActivity activity = startMain();
        // A fresh screen opens with greetings_1 as its first row and the phone prompt as its last.
        assertEquals(activity.getString(R.string.greetings_1), chat(activity).get(0).content);
        assertEquals(activity.getString(R.string.login_hint1), last(activity));
        // A seven-digit number is answered with phone_hint without any waiting.
        send(activity, "1380000");
        assertEquals(activity.getString(R.string.phone_hint), last(activity));
        sendAndAwait(activity, PHONE, activity.getString(R.string.input_auth_code));
        // The code is read back for PHONE rather than typed as a constant, so the test accepts
        // whatever code was issued.
        sendAndAwait(activity, jt.authCode(PHONE), activity.getString(R.string.hint_set_nickname));
        // The greeting is the nickname joined directly to greetings_2, with no separator.
        String greeting = "小明" + activity.getString(R.string.greetings_2);
        sendAndAwait(activity, "小明", greeting);
        assertEquals("小明", jt.user(PHONE).nickname);

        // Switching to the panel tab must leave a PanelFragment that is not hidden.
        RadioButton panel = activity.findViewById(R.id.rbn_home_panel);
        panel.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(panel.isChecked());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PanelFragment && !f.isHidden()));

        // A new main screen ends on the nickname greeting, so the sign-in outlives the activity.
        assertEquals(greeting, last(startMain()));
    }

    /** The sign-up's answer, and a line posted from another thread, come after the screen closed: both are dropped. */
    @Test
    public void answersThatComeAfterTheScreenClosedAreDropped() throws Exception {
        // Built with a controller rather than startMain so the activity can be destroyed mid-test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        MainActivity activity = controller.get();
        // The answer to the phone number must reach the app only after the destroy, so it is held
        // until then.
        jt.holdAnswers = true;
        send(activity, PHONE);
        // The fragment is looked up by its tag, spelled exactly as here.
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag("mainFramentTag");
        // The row is added from a second thread, and join makes sure the call has returned before
        // the activity is destroyed.
        Thread other = new Thread(() -> main.addDataToMainList(1, "late"));
        other.start();
        other.join();
        controller.pause().stop().destroy();
        jt.holdAnswers = false;
        // A code existing for PHONE shows that the held request has now been answered.
        await(() -> jt.authCode(PHONE) != null);
        // the answer reaches the main looper a little after the server sent it
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(10))
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        // A fresh screen still ends on the phone prompt, so neither the late answer nor the late
        // row shows up there.
        assertEquals(activity.getString(R.string.login_hint1), last(startMain()));
    }

    @Test
    public void wrongCodeShowsTheServersCodeAndMessage() throws Exception {
        MainActivity activity = startMain();
        sendAndAwait(activity, PHONE, activity.getString(R.string.input_auth_code));
        // "12" is a wrong code; the answer joins the server's error code and message with no space
        // before "msg:".
        sendAndAwait(activity, "12", "code: " + JTServer.ERR_CODE + "msg: 验证码错误");
        // still waiting for the code
        sendAndAwait(activity, jt.authCode(PHONE), activity.getString(R.string.hint_set_nickname));
    }

    @Test
    public void knownNicknameLogsInWithoutAskingForOne() throws Exception {
        // The user already has a nickname, so a correct code leads straight to the greeting.
        jt.addUser(PHONE, "老王");
        MainActivity activity = startMain();
        sendAndAwait(activity, PHONE, activity.getString(R.string.input_auth_code));
        sendAndAwait(activity, jt.authCode(PHONE), "老王" + activity.getString(R.string.greetings_2));
        // No row anywhere in the chat asked for a nickname.
        assertFalse(chat(activity).stream().anyMatch(m -> m.content.equals(activity.getString(R.string.hint_set_nickname))));
        assertEquals("老王" + activity.getString(R.string.greetings_2), last(startMain()));
    }
}
