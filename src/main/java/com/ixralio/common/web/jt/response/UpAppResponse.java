/*
 * Result of upApp. It adds versioncode and appurl, which the constructor leaves as 0 and null, so
 * they are filled only by the setters or by the converter.
 */
package com.ixralio.common.web.jt.response;

import com.ixralio.common.web.jt.BaseResponse;

public class UpAppResponse extends BaseResponse {
    private int     versioncode;
    private String     appurl;

    public UpAppResponse(int command, int errcode, String errmsg) {
        super(command, errcode, errmsg);
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }
}
