/*
 * Retrofit interface with one call: it posts a TuLingRequest as the request body to PATH under
 * API_URL, and the JSON reply is parsed into TuLingResponse.
 */
package com.ixralio.common.web.tuling;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TuLingApi {
    String API_URL = "http://openapi.tuling123.com/";
    String API_KEY = "YOUR_API_KEY";
    String PATH = "openapi/api/v2";

    @POST(PATH)
    Call<TuLingResponse> sendText(@Body TuLingRequest request);
}
