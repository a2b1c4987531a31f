/*
 * Builds a SyncParam from the function type saved in sync_config together with the volumes and
 * flags stored by PanelSp. save stores only the function type, by its enum name.
 */
package com.ixralio.common.persistence;

import android.app.Activity;

import com.ixvozo.myapplication.USBConfig;
import com.ixralio.common.AbsApp;
import com.ixralio.common.persistence.bean.SyncParam;
import com.ixralio.common.utils.TextUtil;

public class SyncSp {
    private static final String FILE_NAME = "sync_config";
    private static final String FUNCTION_TYPE = "function_type";

    /**
     * Writes the enum constant's name, which load turns back into the constant with valueOf.
     */
    public static void save(SyncParam param) {
        AbsApp.getContext()
                .getSharedPreferences(FILE_NAME, Activity.MODE_PRIVATE)
                .edit()
                .putString(FUNCTION_TYPE, param.function_type.name())
                .apply();
    }

    public static SyncParam load() {
        String type = AbsApp.getContext()
                .getSharedPreferences(FILE_NAME, Activity.MODE_PRIVATE)
                .getString(FUNCTION_TYPE, "");
        // Stays null when nothing was saved, or when the stored name matches no FunctionType
        // constant; in that case valueOf throws, and the exception is caught and printed.
        USBConfig.FunctionType functionType = null;
        try {
            if (!TextUtil.isEmpty(type))
                functionType = USBConfig.FunctionType.valueOf(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads each PanelSp value at call time, so the result reflects the latest saves from the
        // panel.
        return new SyncParam(functionType,
                PanelSp.loadListenerVol(),
                PanelSp.loadMicVol(),
                PanelSp.loadLiveVol(),
                PanelSp.loadBackgroundVol(),
                PanelSp.loadEarReturn(),
                PanelSp.loadDodge());
    }
}
