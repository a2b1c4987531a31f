package com.ixralio.jiantin.jiantin.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixralio.jiantin.jiantin.JTTestBase;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.standin.jt.JTServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserProtocolActivityTest extends JTTestBase {

    @Test
    public void loadsTheProtocolPageTheServerNames() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.menu_user_protocol).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        UserProtocolActivity protocol = Robolectric.buildActivity(UserProtocolActivity.class, intent).setup().get();

        assertEquals(main.getString(R.string.menu_user_protocol),
                ((TextView) protocol.findViewById(R.id.toolbar_title)).getText().toString());
        WebView page = protocol.findViewById(R.id.wb_user_protocol);
        // The expected address is the base URL joined directly to the server's page path, with no
        // separator added, so the base URL is expected to end with one.
        String url = System.getProperty("jiantin.jt.url") + JTServer.PROTOCOL_PAGE;
        // Waits instead of asserting at once, because the page address reaches the WebView only
        // after the screen hears back from the server.
        await(() -> url.equals(shadowOf(page).getLastLoadedUrl()));
    }
}
