/*
 * Result of the register call. It carries only the common fields and the error code and message.
 */
package com.ixralio.common.web.jt.response;

import com.ixralio.common.web.jt.BaseResponse;

public class RegisterResponse extends BaseResponse {

    public RegisterResponse(int command, int errcode, String errmsg) {
        super(command, errcode, errmsg);
    }
}
