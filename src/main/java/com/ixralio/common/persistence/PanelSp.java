/*
 * Keeps panel settings in the panel_config preferences file, each as a save/load pair over one
 * fixed key. The settings are a quick-config string; ear return, dodge and game-live flags; four
 * volumes; and the chosen shout-wheat and elect-music ids. Every save goes through
 * SharedPreferences.apply, and every load returns a fixed default when its key is absent. SyncSp
 * reads the volumes and the ear-return and dodge flags from here.
 */
package com.ixralio.common.persistence;

import static android.content.Context.MODE_PRIVATE;

import android.text.TextUtils;

import com.ixralio.common.AbsApp;

public class PanelSp {
    private static final String FILE_NAME = "panel_config";
    private static final String QUICK_CONFIG = "quick_config";
    /**
     * Although these constants begin with an underscore, this class uses each one as a complete
     * key, not appended to an id.
     */
    public static final String EAR_RETURN = "_earReturn";
    public static final String DODGE = "_dodge";
    private static final String LISTENER_VOL = "_listenerVol";
    public static final String MIC_VOL = "_micVol";
    public static final String LIVE_VOL = "_liveVol";
    public static final String BACKGROUND_VOL = "_backgroundVol";

    private static final String CHECKED_SHOUT_WHEAT_ID = "checked_shout_wheat_id";
    private static final String CHECKED_ELECT_MUSIC_ID = "checked_elect_music_id";
    public static final String GAMELIVE = "_gamelive";

    public static void saveQuickConfig(String config) {
        AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putString(QUICK_CONFIG, config)
                .apply();
    }

    public static String loadQuickConfig() {
        // Returns an empty string when nothing has been saved.
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getString(QUICK_CONFIG, "");
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * load right after a save already sees the new value.
     */
    public static void saveEarReturn(boolean b) {
        AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putBoolean(EAR_RETURN, b)
                .apply();
    }

    public static boolean loadEarReturn() {
        // Ear return defaults to on.
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getBoolean(EAR_RETURN, true);
    }

    public static void saveDodge(boolean b) {
        AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putBoolean(DODGE, b)
                .apply();
    }

    public static boolean loadDodge() {
        // Dodge defaults to off, as does game live.
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getBoolean(DODGE, false);
    }

    public static void saveListenerVol(int vol) {
        AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putInt(LISTENER_VOL, vol)
                .apply();
    }

    public static int loadListenerVol() {
        // Each of the four volumes defaults to 50 until it is saved.
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getInt(LISTENER_VOL, 50);
    }

    public static void saveMicVol(int vol) {
        AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putInt(MIC_VOL, vol)
                .apply();
    }

    public static int loadMicVol() {
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getInt(MIC_VOL, 50);
    }

    public static void saveLiveVol(int vol) {
        AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putInt(LIVE_VOL, vol)
                .apply();
    }

    public static int loadLiveVol() {
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getInt(LIVE_VOL, 50);
    }

    public static int loadBackgroundVol() {
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getInt(BACKGROUND_VOL, 50);
    }

    /**
     * Stores vol as given; no range is enforced here.
     */
    public static void saveBackgroundVol(int vol) {
        AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putInt(BACKGROUND_VOL, vol)
                .apply();
    }

    /**
     * An empty or null id is ignored, so the previously chosen id stays; saveElectMusic does the
     * same.
     */
    public static void saveShoutWheat(String id) {
        if (TextUtils.isEmpty(id))
            return;
        AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putString(CHECKED_SHOUT_WHEAT_ID, id)
                .apply();
    }

    public static String loadShoutWheat() {
        // Returns "0" when no id has been saved; loadElectMusic does the same.
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getString(CHECKED_SHOUT_WHEAT_ID, "0");
    }

    public static void saveElectMusic(String id) {
        if (TextUtils.isEmpty(id))
            return;
        AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putString(CHECKED_ELECT_MUSIC_ID, id)
                .apply();
    }

    public static String loadElectMusic() {
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getString(CHECKED_ELECT_MUSIC_ID, "0");
    }

    public static boolean loadGameLive() {
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getBoolean(GAMELIVE, false);
    }

    public static void saveGameLive(boolean b) {
        AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putBoolean(GAMELIVE, b)
                .apply();
    }
}
