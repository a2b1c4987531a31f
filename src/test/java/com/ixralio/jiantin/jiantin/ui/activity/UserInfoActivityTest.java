package com.ixralio.jiantin.jiantin.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixralio.common.db.bean.User;
import com.ixralio.common.db.dao.UserDao_Factory;
import com.ixralio.jiantin.jiantin.JTTestBase;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.standin.jt.JTServer;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest extends JTTestBase {

    /** Logged in as this account: stored in the app as a login stores it. */
    private void loggedIn(JTServer.Account account) {
        // This adds only uid, phone and nickname to the local user store. The stored user
        // therefore has no height, which the comment before the second open relies on.
        UserDao_Factory.newUserDao(RuntimeEnvironment.getApplication())
                .add(new User(account.uid, account.phone, account.nickname));
    }

    /**
     * The menu click only records an Intent under Robolectric. That Intent is then used to build
     * and set up the activity, so the screen sees the same extras as in the app.
     */
    private static UserInfoActivity openFromMenu() {
        MainActivity main = startMain();
        main.findViewById(R.id.menu_my_info).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    }

    private static String text(UserInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Turns the wheel of the field's dialog to position and saves it. */
    private static void choose(UserInfoActivity activity, int id, int position) {
        activity.findViewById(id).performClick();
        // ButterKnife takes the next click only after a post to the main looper
        shadowOf(getMainLooper()).idle();
        // This is the dialog opened by the click above. It is found only after the idle, because
        // the click is handled on the main looper.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((LoopView) dialog.findViewById(R.id.loopView)).setCurrentPosition(position);
        // The dialog's save button shares the id btn_save with the screen's own save button.
        // Looking it up in the dialog keeps the two apart.
        dialog.findViewById(R.id.btn_save).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void showsTheServersInfoAndSavesEachEditedField() throws Exception {
        // Fields the screen shows as sex, age, education and height are set directly on the server
        // account before the screen loads.
        JTServer.Account account = jt.addUser(PHONE, "小明");
        account.sex = 1;
        account.age = 30;
        account.culture = 2;
        account.height = 175;
        loggedIn(account);
        String[] edus = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.edu_bg);

        UserInfoActivity info = openFromMenu();
        assertEquals(info.getString(R.string.menu_my_info), text(info, R.id.toolbar_title));
        // The height is the last field checked. The test waits on it because the profile arrives
        // asynchronously from the server.
        await(() -> text(info, R.id.tv_stature).equals("175cm"));
        assertEquals(PHONE, text(info, R.id.tv_phone));
        // The account's sex is 1, and the screen shows it as 女. Below, 0 is shown as 男.
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("30岁", text(info, R.id.tv_age));
        // The education shown is the edu_bg entry at the account's culture index, here 2.
        assertEquals(edus[2], text(info, R.id.tv_edu));

        choose(info, R.id.tv_sex, 0);
        // Wheel positions map to saved values as the asserts below show: age position 25 is saved
        // as 25, and stature position 30 is saved as height 180.
        choose(info, R.id.tv_age, 25);
        choose(info, R.id.tv_edu, 3);
        choose(info, R.id.tv_stature, 30);
        // Only the screen's save button sends the edits. The choose calls alone change nothing on
        // the server, which the asserts check after the success toast.
        info.findViewById(R.id.btn_save).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, jt.user(PHONE).sex);
        assertEquals(25, jt.user(PHONE).age);
        assertEquals(3, jt.user(PHONE).culture);
        assertEquals(180, jt.user(PHONE).height);
        info.finish();

        UserInfoActivity again = openFromMenu();
        // the stored user has no height, so the info comes from the server again
        await(() -> text(again, R.id.tv_stature).equals("180cm"));
        assertEquals("男", text(again, R.id.tv_sex));
        assertEquals("25岁", text(again, R.id.tv_age));
        assertEquals(edus[3], text(again, R.id.tv_edu));
        assertEquals("180cm", text(again, R.id.tv_stature));
    }

    @Test
    public void aUserTheServerDoesNotKnowGetsItsMessage() throws Exception {
        // The account is added to a fresh JTServer, not to jt, so the server the test base
        // provides has no such user and answers with 用户不存在.
        loggedIn(new JTServer().addUser(PHONE, "小明"));
        openFromMenu();
        await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
