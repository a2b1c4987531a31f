/*
 * Starts MainActivity under Robolectric and checks the first screen and the drawer. It also checks
 * that the bottom menu is refused until a login through the chat, that the menus survive a stop
 * before their delayed creation, and that a double back press exits. Extending JTTestBase sets the
 * server URL and empties the user table around each test, so every test starts logged out.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixralio.common.utils.VersionUtil;
import com.ixralio.jiantin.jiantin.JTTestBase;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.PanelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends JTTestBase {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This does what JTTestBase.startMain does; the 200 ms pass the delayed login check and
        // menu creation.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    private static String text(RecyclerView list, int position) {
        // A size of 0 with mode bits 0 is an UNSPECIFIED spec. The fixed 1080x1920 layout then
        // lets the RecyclerView bind its rows, and a position that is not laid out gives null,
        // which fails the test.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getLayoutManager().findViewByPosition(position)
                .findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void startsToTheMainScreenWithItsDrawer() {
        MainActivity activity = start();
        assertNotNull(activity.findViewById(R.id.toolbar));
        // No card is attached in this test, so the state bar reports usb_no_insert.
        assertEquals(activity.getString(R.string.usb_no_insert),
                ((TextView) activity.findViewById(R.id.tv_state)).getText().toString());
        RecyclerView chat = activity.findViewById(R.id.rv_home_list);
        // A logged-out start shows exactly two chat items: the greeting and the login hint.
        assertEquals(2, chat.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.greetings_1), text(chat, 0));
        assertEquals(activity.getString(R.string.login_hint1), text(chat, 1));
        assertNotNull(activity.findViewById(R.id.edt_home_input));
        assertTrue(activity.findViewById(R.id.btn_send).isShown());
        assertEquals(5, ((RadioGroup) activity.findViewById(R.id.rg_bottom_menu)).getChildCount());

        DrawerLayout drawer = activity.findViewById(R.id.dw_layout);
        // The drawer opens without animation, so isDrawerOpen is true at once.
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertNotNull(activity.findViewById(R.id.menu_my_info));
        assertEquals(VersionUtil.getVersionName(),
                ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void bottomMenuStaysShutBeforeLogin() {
        MainActivity activity = start();
        RadioButton panel = activity.findViewById(R.id.rbn_home_panel);
        panel.performClick();
        assertEquals(activity.getString(R.string.no_login), ShadowToast.getTextOfLatestToast());
        // The refused click leaves the button unchecked, so the later click is the first one that
        // checks it.
        assertFalse(panel.isChecked());

        // logged in through the chat, the refused button opens its panel at the first tap
        jt.addUser(PHONE, "小明");
        // Sending the phone number must be answered with input_auth_code; sending the value
        // jt.authCode returns must be answered with a greeting ending in greetings_2.
        say(activity, PHONE, activity.getString(R.string.input_auth_code));
        say(activity, jt.authCode(PHONE), "小明" + activity.getString(R.string.greetings_2));
        panel.performClick();
        // This runs the fragment transaction that the click queued, before the checks.
        shadowOf(getMainLooper()).idle();
        assertTrue(panel.isChecked());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PanelFragment && !f.isHidden()));
    }

    private static void say(MainActivity activity, String text, String answer) {
        ((EditText) activity.findViewById(R.id.edt_home_input)).setText(text);
        activity.findViewById(R.id.btn_send).performClick();
        RecyclerView chat = activity.findViewById(R.id.rv_home_list);
        // Replies arrive on other threads, so this polls the last chat item's text until it equals
        // the answer, within await's 10 s limit.
        await(() -> answer.equals(text(chat, chat.getAdapter().getItemCount() - 1)));
    }

    @Test
    public void leftWithinItsFirst150MsItHasItsMenusOnReturn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity is stopped and saved at once, before the 150 ms menu step, so the 200 ms
        // below elapse while it is stopped with its state saved.
        controller.pause().stop().saveInstanceState(new Bundle());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        controller.restart().resume();
        shadowOf(getMainLooper()).idle();
        // Back in the foreground, the fragment list must still include a PanelFragment.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PanelFragment));
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        MainActivity activity = start();
        // The first press only shows exit_app_hint. The second comes with no clock time passing,
        // so it falls inside the two-second window and finishes the activity.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_app_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
