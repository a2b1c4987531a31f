/*
 * Parses the reverb presets from rev_config.json through GsonUtil once, when the singleton is
 * built, and gives the same list to each caller.
 */
package com.ixralio.common.holder;

import com.google.gson.reflect.TypeToken;
import com.ixvozo.myapplication.bean.Reverberation;
import com.ixralio.common.utils.GsonUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RevHolder {
    private List<Reverberation> revConfig;

    @Inject RevHolder() {
        // The anonymous TypeToken subclass keeps the generic List<Reverberation> type at runtime,
        // so Gson can build a typed list.
        revConfig = GsonUtil.getAssetsJson("rev_config.json", new TypeToken<List<Reverberation>>() {
        }.getType());
    }

    public List<Reverberation> getRevConfig() {
        return revConfig;
    }
}
