package com.ixralio.jiantin.jiantin.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.ixralio.jiantin.jiantin.App;
import com.orhanobut.logger.Logger;

import java.io.IOException;

/**
 * 试听音效: one shared player; the audio goes through the cache proxy, so a second play is local.
 */
public class SoundPlayerUtil {
    private static MediaPlayer mediaPlayer;

    /**
     * Stops whatever is playing and starts the new url once it is prepared.
     */
    public static void play(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(App.getProxy().getProxyUrl(url));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Logger.e("play failure:" + e.getMessage());
        }
    }

    /**
     * reset also drops a url that is still being prepared, so it cannot start later.
     */
    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
