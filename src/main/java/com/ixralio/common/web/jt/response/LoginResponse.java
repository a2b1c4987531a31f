/*
 * Server reply to a login, with the account id, username and nickname next to BaseResponse's
 * command and error fields.
 */
package com.ixralio.common.web.jt.response;

import com.ixralio.common.web.jt.BaseResponse;

public class LoginResponse extends BaseResponse {
    private String     id;
    private String     username;
    private String     nickname;

    public LoginResponse(int command, int errcode, String errmsg) {
        super(command, errcode, errmsg);
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }
}
