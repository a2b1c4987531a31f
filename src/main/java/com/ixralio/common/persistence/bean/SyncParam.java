/*
 * Bundles a USBConfig.FunctionType with four volume levels and two on/off switches in public
 * mutable fields. The full constructor sets every field. The one-argument constructor sets only
 * the function type, so the four volumes start at 0 and both flags at false until a caller assigns
 * them.
 */
package com.ixralio.common.persistence.bean;

import com.ixvozo.myapplication.USBConfig;

public class SyncParam {
    public USBConfig.FunctionType function_type;
    public int listenerVol, micVol, liveVol, backgroundVol;
    public boolean earReturn;
    public boolean dodge;


    public SyncParam(USBConfig.FunctionType function_type, int listenerVol, int micVol, int liveVol, int backgroundVol, boolean earReturn, boolean dodge) {
        this.function_type = function_type;
        this.listenerVol = listenerVol;
        this.micVol = micVol;
        this.liveVol = liveVol;
        this.backgroundVol = backgroundVol;
        this.earReturn = earReturn;
        this.dodge = dodge;
    }

    /**
     * Only function_type is set here; the volumes read 0 and earReturn and dodge read false until
     * assigned.
     */
    public SyncParam(USBConfig.FunctionType function_type) {
        this.function_type = function_type;
    }
}
