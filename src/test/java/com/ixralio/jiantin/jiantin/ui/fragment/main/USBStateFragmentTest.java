package com.ixralio.jiantin.jiantin.ui.fragment.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.usb.UsbManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.ixralio.common.persistence.PanelSp;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.standin.card.CardConnectionShadow;
import com.ixvozo.myapplication.USBConfig;
import com.ixralio.standin.card.SoundCard;
import com.ixralio.usb.usbconnector.core.USBHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The main screen's USB state bar with the stand-in card: connecting, the sync, permission, taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardConnectionShadow.class)
public class USBStateFragmentTest {
    /**
     * The context used to attach the card and to read toasts and started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Four names, so the card answers name queries for indexes 0 to 3.
     */
    private final SoundCard card = new SoundCard("Echo", "Robot", "Kid Voice", "Deep");
    /**
     * Kept as a controller so that a test can destroy this first screen.
     */
    private ActivityController<MainActivity> main;
    /**
     * Bound to the first screen; in the last test it stays the destroyed screen's view.
     */
    private TextView tv_state;

    @Before
    public void startMainScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        tv_state = activity.findViewById(R.id.tv_state);
        // USBStateFragment starts listening 80 ms after its view is made.
        idleFor(100);
    }

    @After
    public void unplug() {
        // Detaching clears SoundCard's static attached card, since this card is the attached one,
        // and sends the detach broadcast; idle lets the receivers run.
        card.detach(app);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void attachedCardConnectsSyncsAndDetaches() {
        // A quick panel slot saved before: the card renames it in place and appends the rest.
        PanelSp.saveQuickConfig(GsonUtil.toJson(Collections.singletonList(
                new FunctionItem(USBConfig.FunctionType.REV, 0, "3", "old", false))));
        // The one-argument attach grants permission up front, so the connection can start from the
        // attach broadcast alone.
        card.attach(app);
        shadowOf(getMainLooper()).idle();
        assertState(R.string.usb_connected, R.color.pink);
        // App brings the main screen up once a device has permission.
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The sync runs off the main thread, and the success toast marks its end.
        waitFor(() -> app.getString(R.string.usb_sync_param_success).equals(ShadowToast.getTextOfLatestToast()));
        // SyncSp gives PanelSp's volumes, 50 each by default: 2048 of 4096, background 6144 of 12288.
        assertEquals("[8006=[2048], 8007=[2048], 8008=[2048], 800b=[6144]]", card.writes().toString());
        // One name query per face index, in order, four in all.
        assertEquals(Arrays.asList(0, 1, 2, 3), card.nameQueries());
        List<FunctionItem> quick = GsonUtil.toObj(PanelSp.loadQuickConfig(),
                new TypeToken<List<FunctionItem>>() {}.getType());
        List<String> names = new ArrayList<>();
        for (FunctionItem item : quick) names.add(item.getName());
        // Names land in the quick slots in index order, and the space in "Kid Voice" is dropped.
        assertEquals(Arrays.asList("Echo", "Robot", "KidVoice", "Deep"), names);
        // The saved slot 0 keeps REV, while the appended slot 3 gets FACE.
        assertEquals(USBConfig.FunctionType.REV, quick.get(0).functionType);
        assertEquals(USBConfig.FunctionType.FACE, quick.get(3).functionType);

        tapStateBar();
        // A tap while connected only shows usb_ok as a toast.
        assertEquals(app.getString(R.string.usb_ok), ShadowToast.getTextOfLatestToast());

        card.detach(app);
        shadowOf(getMainLooper()).idle();
        // After detach the bar returns to usb_no_insert on gray, and the USBHolder singleton
        // reports no connection.
        assertState(R.string.usb_no_insert, R.color.gray_98);
        assertFalse(USBHolder.getInstance().isConnected());
    }

    @Test
    public void refusedPermissionShowsItAndATapConnectsOnceAllowed() {
        // Plugged in without permission; the refusal is then delivered by hand as the app's
        // permission broadcast, carrying the device and a false grant.
        card.attach(app, false);
        shadowOf(getMainLooper()).idle();
        app.sendBroadcast(new Intent("com.ixralio.usb.usbconnector.USB_PERMISSION")
                .setPackage(app.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, card.device)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
        shadowOf(getMainLooper()).idle();
        assertState(R.string.usb_no_permissions, R.color.gray_98);

        // The user allows the app in the system settings, then taps the bar.
        shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(card.device, true);
        // Once permission is granted, the tap alone is enough to reach usb_connected.
        tapStateBar();
        assertState(R.string.usb_connected, R.color.pink);
    }

    @Test
    public void tapWithoutCardAsksToInsertIt() {
        // With no device listed, a tap leaves the bar on usb_no_insert on gray.
        tapStateBar();
        assertState(R.string.usb_no_insert, R.color.gray_98);
    }

    /** The second main screen closed leaves the state bar listening: a card plugged in then reaches no view. */
    @Test
    public void aCardPluggedInAfterTheScreenClosedAgainChangesNothing() {
        // The first screen is destroyed, then a second one is created and destroyed once its
        // listening delay has passed.
        main.pause().stop().destroy();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        idleFor(100);
        again.pause().stop().destroy();
        card.attach(app);
        shadowOf(getMainLooper()).idle();
        // tv_state belongs to the first screen and still shows usb_no_insert.
        assertEquals(app.getString(R.string.usb_no_insert), tv_state.getText().toString());
    }

    private void tapStateBar() {
        ((View) tv_state.getParent()).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The background must be a ColorDrawable or the cast throws; colours are compared as resolved
     * ARGB ints.
     */
    private void assertState(int text, int color) {
        assertEquals(app.getString(text), tv_state.getText().toString());
        assertEquals(app.getResources().getColor(color),
                ((ColorDrawable) ((View) tv_state.getParent()).getBackground()).getColor());
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock by millis and runs every post that falls due in that
        // span.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper while background threads (USBTask, getFaceName) work, up to 10 s.
     */
    private static void waitFor(BooleanSupplier done) {
        // The deadline uses wall-clock time, because the background threads run in real time while
        // the looper clock is advanced by hand.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // Fails the test once 10 s of real time pass without done becoming true.
            assertTrue("timed out", System.currentTimeMillis() < end);
            idleFor(10);
            try {
                // The short sleep gives the background threads real time to make progress between
                // looper steps.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
