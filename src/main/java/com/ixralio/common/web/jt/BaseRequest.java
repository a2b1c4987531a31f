/*
 * Holds the fields shared by every request and snapshots them as strings into md5Map, which
 * MD5Utils.getMd5 signs. The snapshot is taken in the constructor. Setters do not refresh it, so
 * setMd5Map must run again after ver, timestamp or command change, or the signature covers stale
 * values. Subclasses override setMd5Map to add their own signed fields.
 */
package com.ixralio.common.web.jt;

import com.ixralio.common.utils.VersionUtil;
import com.ixralio.common.web.jt.RequestConfig.BaseKey;

import java.util.TreeMap;

public class BaseRequest {
    private String     packmd5;
    private String     ver = VersionUtil.getVersionName();
    /**
     * This is the construction time in milliseconds. It is signed as part of the request.
     */
    private long       timestamp = System.currentTimeMillis();
    private int        command;
    private int        apptype;
    private int        language;

    protected TreeMap<String, String> md5Map;

    protected void setMd5Map() {
        md5Map = new TreeMap<>();
        // Appending "" turns each field into a string; a null ver is signed as "null".
        md5Map.put(BaseKey.VER, ver + "");
        md5Map.put(BaseKey.COMMAND, command + "");
        md5Map.put(BaseKey.TIME_STAMP, timestamp + "");
        md5Map.put(BaseKey.APP_TYPE, apptype + "");
        md5Map.put(BaseKey.LANGUAGE, language + "");
    }

    public TreeMap<String, String> getMd5Map() {return md5Map;}

    public BaseRequest(int command) {
        this.command = command;
        this.apptype = 1;
        this.language = 1;
        // This is an overridable call from a constructor. A subclass override runs here before the
        // subclass constructor has set its own fields.
        setMd5Map();
    }

    public String getPackmd5() {return packmd5;}

    public void setPackmd5(String packmd5) {this.packmd5 = packmd5;}

    public String getVer() {return ver;}

    public void setVer(String ver) {this.ver = ver;}

    public long getTimestamp() {return timestamp;}

    public void setTimestamp(long timestamp) {this.timestamp = timestamp;}

    public int getCommand() {return command;}

    public void setCommand(int command) {this.command = command;}
}
