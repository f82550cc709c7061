/*
 * Posts a caller-built RequestBody to a URL passed on each call, which overrides the Retrofit base
 * URL, and returns the raw ResponseBody as a Call that the caller must execute or enqueue.
 */
package com.dorsavex.erp.app.http;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UnionPayService {

    @POST
    Call<ResponseBody> UnionPayPost(@Url String url, @Body RequestBody body);

}
