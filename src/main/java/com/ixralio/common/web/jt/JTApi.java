/*
 * Retrofit interface for the remote service. Every method POSTs a form-encoded body to the same
 * path, with the whole request in one field named "mobile". Since the URL and field name never
 * differ, only the param string tells one operation from another. The type of each returned Call
 * picks the response class that Retrofit's converter fills, and JTCallback then dispatches on its
 * errcode.
 */
package com.ixralio.common.web.jt;

import com.ixralio.common.web.jt.response.FaceResponse;
import com.ixralio.common.web.jt.response.FilterResponse;
import com.ixralio.common.web.jt.response.LoginResponse;
import com.ixralio.common.web.jt.response.RegisterResponse;
import com.ixralio.common.web.jt.response.SetNickNameResponse;
import com.ixralio.common.web.jt.response.UpAppResponse;
import com.ixralio.common.web.jt.response.UserInfoResponse;
import com.ixralio.common.web.jt.response.UserProtocolResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JTApi {
    /**
     * Base URL for the Retrofit builder. The trailing slash lets the relative PATH resolve beneath
     * it.
     */
    String API_URL = "https://www.service.example/";
    String PATH = "jt/doAction";
    /**
     * Name of the single form field that carries each request's encoded parameters.
     */
    String POST_KEY = "mobile";

    @FormUrlEncoded
    @POST(PATH)
    Call<UpAppResponse> upApp(@Field(POST_KEY) String param);

    @FormUrlEncoded
    @POST(PATH)
    Call<FilterResponse> getAllFilter(@Field(POST_KEY) String param);

    @FormUrlEncoded
    @POST(PATH)
    Call<FilterResponse> getMyFilter(@Field(POST_KEY) String param);

    /**
     * Operations that only change state return a plain BaseResponse with just the common fields
     * and the error code and message.
     */
    @FormUrlEncoded
    @POST(PATH)
    Call<BaseResponse> operateMyFilter(@Field(POST_KEY) String param);

    @FormUrlEncoded
    @POST(PATH)
    Call<FaceResponse> getAllFace(@Field(POST_KEY) String param);

    @FormUrlEncoded
    @POST(PATH)
    Call<FaceResponse> getMyFace(@Field(POST_KEY) String param);

    @FormUrlEncoded
    @POST(PATH)
    Call<BaseResponse> operateMyFace(@Field(POST_KEY) String param);

    @FormUrlEncoded
    @POST(PATH)
    Call<UserProtocolResponse> userProtocol(@Field(POST_KEY) String param);

    /**
     * register and login share the same path and field. Their difference lies only in the param
     * content and the response type.
     */
    @FormUrlEncoded
    @POST(PATH)
    Call<RegisterResponse> register(@Field(POST_KEY) String param);

    @FormUrlEncoded
    @POST(PATH)
    Call<LoginResponse> login(@Field(POST_KEY) String param);

    @FormUrlEncoded
    @POST(PATH)
    Call<SetNickNameResponse> setNickName(@Field(POST_KEY) String param);

    @FormUrlEncoded
    @POST(PATH)
    Call<UserInfoResponse> getUserInfo(@Field(POST_KEY) String param);

    /**
     * setUserInfo follows the same pattern: no payload beyond BaseResponse.
     */
    @FormUrlEncoded
    @POST(PATH)
    Call<BaseResponse> setUserInfo(@Field(POST_KEY) String param);
}
