/*
 * Server reply with the user's profile: sex, age, culture and height as ints, next to
 * BaseResponse's command and error fields.
 */
package com.ixralio.common.web.jt.response;

import com.ixralio.common.web.jt.BaseResponse;

public class UserInfoResponse extends BaseResponse {
    private int     sex;
    private int     age;
    /**
     * User keeps this value as education.
     */
    private int     culture;
    private int     height;

    public UserInfoResponse(int command, int errcode, String errmsg) {
        super(command, errcode, errmsg);
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getCulture() {
        return culture;
    }

    public int getHeight() {
        return height;
    }
}
