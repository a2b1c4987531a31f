/*
 * Adds the error code and message to the signed fields, and checks a received packmd5 against a
 * signature recomputed from the current field values.
 */
package com.ixralio.common.web.jt;

import com.ixralio.common.utils.md5util.MD5Utils;
import com.ixralio.common.web.jt.RequestConfig.BaseKey;

public class BaseResponse extends BaseRequest {
    private int        errcode;
    private String     errmsg;

    public boolean isPackMd5Error() {
        // The map is rebuilt from the fields as they are now, because the constructor's snapshot
        // predates errcode, errmsg and any values set later. Returns true on a mismatch. packmd5
        // must already be set.
        setMd5Map();
        return !getPackmd5().equals(MD5Utils.getMd5(getMd5Map()));
    }

    @Override
    protected void setMd5Map() {
        super.setMd5Map();
        md5Map.put(BaseKey.ERRCODE, errcode + "");
        // A null errmsg is signed as the text "null".
        md5Map.put(BaseKey.ERRMSG, errmsg + "");
    }

    public BaseResponse(int command, int errcode, String errmsg) {
        super(command);
        this.errcode = errcode;
        this.errmsg = errmsg;
    }

    public int getErrcode() {return errcode;}

    public void setErrcode(int errcode) {this.errcode = errcode;}

    public String getErrmsg() {return errmsg;}

    public void setErrmsg(String errmsg) {this.errmsg = errmsg;}
}
