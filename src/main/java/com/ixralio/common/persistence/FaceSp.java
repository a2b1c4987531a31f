/*
 * Stores one volume per id in the face_config preferences file under id + "_vol". save writes it,
 * load reads it with a default, and remove deletes it.
 */
package com.ixralio.common.persistence;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixralio.common.AbsApp;
import com.ixralio.common.persistence.bean.FaceParam;

public class FaceSp {
    private static final String FILE_NAME = "face_config";
    private static final String VOL = "_vol";

    public static void save(String id, FaceParam param) {
        // An empty or null id, or a null param, is ignored, so no key such as "_vol" is ever
        // written.
        if (TextUtils.isEmpty(id) || param == null) return;
        AbsApp.getContext()
                .getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .putInt(id + VOL, param.vol)
                .apply();
    }

    public static FaceParam load(String id) {
        SharedPreferences sp = AbsApp.getContext().getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // A missing key reads as 50, so a new or removed id gets volume 50.
        return new FaceParam(sp.getInt(id + VOL, 50));
    }

    public static void remove(String id) {
        AbsApp.getContext()
                .getSharedPreferences(FILE_NAME, MODE_PRIVATE)
                .edit()
                .remove(id + VOL)
                .apply();
    }
}
