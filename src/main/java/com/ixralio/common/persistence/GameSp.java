/*
 * Persists game voice settings in game_config: tones and formant for each id, plus the last chosen
 * id for each type and the last chosen type. save writes all four keys in one edit. load reads one
 * id's values, and loadCheckedId(type) and loadType recover the selection. remove drops only an
 * id's values, leaving the checked id and type untouched.
 */
package com.ixralio.common.persistence;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixralio.common.AbsApp;
import com.ixralio.common.persistence.bean.GameParam;

public class GameSp {
    private static final String FILE_NAME = "game_config";
    private static final String CHECKED_ID = "checked_id";
    public static final String FORMANT = "_formant";
    private static final String TONES = "_tones";
    private static final String CHECKED_TYPE = "checked_type";

    public static void save(String id, GameParam param) {
        if (TextUtils.isEmpty(id) || param == null)
            return;
        // The checked-id key is prefixed by the type. For example, type 2 and id "9" write
        // "2checked_id"="9", checked_type=2, and "9_tones" and "9_formant".
        AbsApp.getContext()
                .getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putString(param.type + CHECKED_ID, id)
                .putInt(CHECKED_TYPE, param.type)
                .putInt(id + TONES, param.tones)
                .putInt(id + FORMANT, param.formant)
                .apply();
    }

    public static GameParam load(String id) {
        SharedPreferences sp = AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Missing values default to 100 for both tones and formant.
        return new GameParam(sp.getInt(id + TONES, 100), sp.getInt(id + FORMANT, 100));
    }

    public static void remove(String id) {
        if (TextUtils.isEmpty(id))
            return;
        AbsApp.getContext()
                .getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .remove(id + TONES)
                .remove(id + FORMANT)
                .apply();
    }

    public static String loadCheckedId(int type) {
        // The key is built the same way as in save, so the type must match the one saved. Returns
        // "0" when no id was saved for that type.
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getString(type + CHECKED_ID, "0");
    }

    public static int loadType() {
        // Returns 0 before any save.
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getInt(CHECKED_TYPE, 0);
    }
}
