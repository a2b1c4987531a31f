/*
 * Row model pairing a function type, a list position, a string id, a display name and a checked
 * flag with an optional payload. The static builders turn plain names, reverberation presets,
 * filters or faces into lists of these. Each builder marks as checked the entry whose id equals
 * curId, and an empty curId checks nothing. equals matches items by function type and id only,
 * ignoring position, name, checked state and payload.
 */
package com.ixralio.jiantin.jiantin.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ixvozo.myapplication.USBConfig.FunctionType;
import com.ixvozo.myapplication.bean.Reverberation;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.web.jt.response.FaceResponse;
import com.ixralio.common.web.jt.response.FilterResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FunctionItem<Data> {
    public FunctionType functionType; //功能类型
    private int position;
    private String id;
    private String name;
    private boolean checked; //是否是当前数据
    private Data data;

    public FunctionItem() {
    }

    public FunctionItem(FunctionType functionType, int position, String id, String name, boolean checked) {
        this.functionType = functionType;
        this.position = position;
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public FunctionItem(FunctionType functionType, int position, String id, String name, boolean checked, Data data) {
        this.functionType = functionType;
        this.position = position;
        this.id = id;
        this.name = name;
        this.checked = checked;
        this.data = data;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof FunctionItem)){
            return false;
        }
        FunctionItem item = (FunctionItem) obj;
        if (item.functionType != functionType) {
            return false;
        }
        return item.getId().equals(getId());
    }

    /**
     * Ids are the running position as text, and empty names are skipped without using a position.
     * For args A, "", B with curId "1", the result is A at position 0 with id "0" unchecked and B
     * at position 1 with id "1" checked.
     */
    public static List<FunctionItem> getList(FunctionType type, String curId, String... args) {
        List<FunctionItem> items = new ArrayList<>();
        int position = 0;

        for (String name : args) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            items.add(new FunctionItem(type, position, position + "", name, !TextUtils.isEmpty(curId) && (position + "").equals(curId)));
            position++;
        }

        return items;
    }

    public static List<FunctionItem<Reverberation>> getRevList(String curId, Collection<Reverberation> args) {
        // Null or empty input yields null rather than an empty list.
        if (args == null || args.size() == 0) {
            return null;
        }
        List<FunctionItem<Reverberation>> items = new ArrayList<>();
        int position = 0;

        for (Reverberation data : args) {
            if (data.isOk()) {
                items.add(new FunctionItem(FunctionType.REV, position, position + "", data.getName(), !TextUtils.isEmpty(curId) && (position + "").equals(curId), data));
            }
            // Position advances for every preset, including ones that fail isOk, so ids keep the
            // source index: with three presets where the second is not ok, the items get ids "0"
            // and "2" at positions 0 and 2.
            position++;
        }

        return items;
    }

    /**
     * A type of -1 keeps every filter; any other type keeps only filters whose filtercontent JSON
     * parses to a Content with that type. Position counts kept filters only, while the id comes
     * from filterno.
     */
    public static List<FunctionItem<FilterResponse.Filter>> getGameListByType(String curId, int type, Collection<FilterResponse.Filter> args) {
        if (args == null) {
            return null;
        }
        List<FunctionItem<FilterResponse.Filter>> items = new ArrayList<>();
        int position = 0;

        for (FilterResponse.Filter data : args) {
            if (type == -1) {
                items.add(new FunctionItem(FunctionType.GAME, position, data.filterno + "", data.filtername, !TextUtils.isEmpty(curId) && !TextUtils.isEmpty(data.filterno) && data.filterno.equals(curId), data));
                position++;
            }else {
                FilterResponse.Filter.Content content = GsonUtil.toObj(data.filtercontent, FilterResponse.Filter.Content.class);
                if (type == content.type) {
                    items.add(new FunctionItem(FunctionType.GAME, position, data.filterno + "", data.filtername, !TextUtils.isEmpty(curId) && !TextUtils.isEmpty(data.filterno) && data.filterno.equals(curId), data));
                    position++;
                }
            }
        }

        return items;
    }

    public static List<FunctionItem<FaceResponse.Face>> getFaceList(String curId, Collection<FaceResponse.Face> args) {
        if (args == null) {
            return null;
        }
        List<FunctionItem<FaceResponse.Face>> items = new ArrayList<>();
        int position = 0;

        for (FaceResponse.Face data : args) {
            // Faces keep their input order, and the id is expno as given. A face is checked only
            // when both expno and curId are non-empty and equal.
            items.add(new FunctionItem(FunctionType.FACE, position, data.expno, data.expname, !TextUtils.isEmpty(curId) && !TextUtils.isEmpty(data.expno) && data.expno.equals(curId), data));
            position++;
        }

        return items;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String string) {
        this.name = string;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
