/*
 * Plugs a SoundCard into the Robolectric application while MainActivity is alive, then opens
 * USBTestActivity and clicks its three buttons. After each click it checks the reports the card
 * received, the text shown and the connection state. CardConnectionShadow is installed for these
 * tests, and USBHolder is the single shared record of the open card.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBTask;
import com.ixralio.standin.card.CardConnectionShadow;
import com.ixralio.standin.card.SoundCard;
import com.ixralio.usb.usbconnector.core.USBHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The USB test screen's three buttons on a card the main screen connected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardConnectionShadow.class)
public class USBTestActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SoundCard card = new SoundCard();

    @After
    public void unplug() {
        // The card is detached and the looper idled after each test, so the detach is handled
        // before the next test starts.
        card.detach(app);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void buttonsSendReportRestartAndDisconnect() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is set up and idled before the attach, so the attach reaches a running
        // main screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        card.attach(app);
        shadowOf(getMainLooper()).idle();
        USBTestActivity test = Robolectric.buildActivity(USBTestActivity.class,
                new Intent(app, USBTestActivity.class)).setup().get();

        click(test, R.id.btn1);
        byte[] sent = last(card.reports());
        // Reports are 64 bytes long, as the text check below shows, so only the leading bytes are
        // compared.
        assertArrayEquals(new byte[]{0x51, 0x01, 0x00, (byte) 0x90, 0x01}, Arrays.copyOf(sent, 5));
        byte[] answer = sent.clone();
        // The expected reply is the sent report with its fifth byte set to 0.
        answer[4] = 0x00;
        String text = test.tv_test.getText().toString();
        assertTrue(text, text.contains("send length: 64\n\nget length: 64\n\n send to usb:\n"
                + USBTask.bytesToString(sent) + "\n\n get from usb:\n" + USBTask.bytesToString(answer)));

        click(test, R.id.btn2);
        assertArrayEquals(new byte[]{0x51, 0x01, 0x00, (byte) 0x90, 0x02, 0, 0, 0},
                Arrays.copyOf(last(card.reports()), 8));

        click(test, R.id.btn3);
        assertFalse(USBHolder.getInstance().isConnected());
        // The card is still plugged in, so after the disconnect the main screen shows usb_insert
        // rather than usb_no_insert.
        assertEquals(app.getString(R.string.usb_insert),
                ((TextView) main.findViewById(R.id.tv_state)).getText().toString());
    }

    private static void click(USBTestActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling lets the work the click posted to the main looper finish before the checks.
        shadowOf(getMainLooper()).idle();
    }

    private static byte[] last(List<byte[]> reports) {
        // Fails with an index error if the card received no report.
        return reports.get(reports.size() - 1);
    }
}
