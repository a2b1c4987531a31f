/*
 * Server reply with the url of the user protocol page, next to BaseResponse's command and error
 * fields.
 */
package com.ixralio.common.web.jt.response;

import com.ixralio.common.web.jt.BaseResponse;

public class UserProtocolResponse extends BaseResponse {
    private String     url;

    public UserProtocolResponse(int command, int errcode, String errmsg) {
        super(command, errcode, errmsg);
    }

    public String getUrl() {
        return url;
    }
}
