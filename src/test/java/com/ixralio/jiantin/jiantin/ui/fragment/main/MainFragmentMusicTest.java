/*
 * Checks which rows sendCmd2MusicPlayer adds to the shared static adapter and which broadcasts it
 * sends, using Robolectric's record of broadcast intents. Row counts are measured against the
 * adapter size once start-up settles, so the greeting rows do not affect the checks.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.ixralio.jiantin.jiantin.adapter.mainlist.MainList;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentMusicTest {

    /**
     * A known command (any case) adds the player-state line and its own, then sends the media-button
     * key and the service command; an unknown one adds the state line and a bare service command.
     */
    @Test
    public void knownCommandSendsKeyAndServiceCommand_unknownOnlyTheServiceCommand() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("mainFramentTag");
        // One second lets the start-up posts finish before the baseline count is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int before = MainFragment.adapter.getItemCount();
        // Drops broadcasts sent during start-up so that only the command's intents are counted.
        shadowOf(activity.getApplication()).clearBroadcastIntents();

        // Mixed-case "Next" still maps to the next-track command, as the key code below shows.
        fragment.sendCmd2MusicPlayer("Next");
        shadowOf(Looper.getMainLooper()).idle();
        // rows is not fetched again below: the size check after the second command relies on this
        // being the adapter's live list.
        List<MainList> rows = MainFragment.adapter.getDataList();
        assertEquals(before + 2, rows.size());
        assertEquals("闲。。。", rows.get(before).content);
        assertEquals("下一首命令", rows.get(before + 1).content);
        // The media-button key must come first, then the service command.
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals(2, sent.size());
        assertEquals(Intent.ACTION_MEDIA_BUTTON, sent.get(0).getAction());
        KeyEvent key = sent.get(0).getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, key.getKeyCode());
        assertEquals(KeyEvent.ACTION_DOWN, key.getAction());
        assertEquals("com.android.music.musicservicecommand", sent.get(1).getAction());
        assertEquals("next", sent.get(1).getStringExtra("command"));

        // Cleared again so that the unknown command's broadcasts are counted alone.
        shadowOf(activity.getApplication()).clearBroadcastIntents();
        fragment.sendCmd2MusicPlayer("louder");
        shadowOf(Looper.getMainLooper()).idle();
        // Only one more row, the state line; an unknown word adds no command line.
        assertEquals(before + 3, rows.size());
        sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("com.android.music.musicservicecommand", sent.get(0).getAction());
        // The unknown word is not passed on as a command extra.
        assertFalse(sent.get(0).hasExtra("command"));
    }
}
