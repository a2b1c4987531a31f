/*
 * Persists reverb settings in rev_config. save records the chosen id together with its tones and
 * delay, load returns one id's values with defaults, and loadCheckedId gives the id from the last
 * save.
 */
package com.ixralio.common.persistence;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixralio.common.AbsApp;
import com.ixralio.common.persistence.bean.RevParam;

public class RevSp {
    private static final String FILE_NAME = "rev_config";
    private static final String CHECKED_ID = "checked_id";
    private static final String TONES = "_tones";
    private static final String DELAY = "_delay";

    public static void save(String id, RevParam param) {
        // An empty id or null param returns early, leaving both the stored values and the checked
        // id unchanged.
        if (TextUtils.isEmpty(id) || param == null) return;
        AbsApp.getContext()
                .getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putString(CHECKED_ID, id) // 当前选中的id
                .putInt(id + TONES, param.tones)
                .putInt(id + DELAY, param.delay)
                .apply();
    }

    public static RevParam load(String id) {
        SharedPreferences sp = AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // For an id that was never saved, tones reads as -999 and delay as 100.
        return new RevParam(sp.getInt(id + TONES, -999), sp.getInt(id + DELAY, 100));
    }

    public static String loadCheckedId() {
        // Returns "0" before any valid save.
        return AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE).getString(CHECKED_ID, "0");
    }
}
