/*
 * Persists the beautify-sound choice in the beautify_sound_config preferences file. save records
 * the chosen id and that id's poise value, load reads the value back for any id, and loadCheckedId
 * returns the id from the last save.
 */
package com.ixralio.common.persistence;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;

import com.ixralio.common.AbsApp;
import com.ixralio.common.persistence.bean.BeautifySoundParam;

public class BeautifySoundSp {
    private static final String FILE_NAME = "beautify_sound_config";
    private static final String CHECKED_ID = "checked_id";
    private static final String FORMANT = "_formant";

    /**
     * One edit writes both keys. For example, id "3" with poise 40 sets checked_id to "3" and
     * "3_formant" to 40.
     */
    public static void save(String id, BeautifySoundParam param) {
        AbsApp.getContext()
                .getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putString(CHECKED_ID, id)
                .putInt(id + FORMANT, param.poise)
                .apply();
    }

    public static BeautifySoundParam load(String id) {
        SharedPreferences sp = AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // An id that was never saved reads as poise 0.
        return new BeautifySoundParam(sp.getInt(id + FORMANT, 0));
    }

    public static String loadCheckedId() {
        // Returns "0" before any save has happened.
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getString(CHECKED_ID, "0");
    }
}
