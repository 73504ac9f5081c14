/*
 * Retrofit interface whose methods each take a full or relative URL at call time, so no endpoint
 * is fixed in the annotations; every call returns the raw ResponseBody for the caller to parse.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ApiService
{
    @GET
    Call<ResponseBody> getUrl(@Url String url);

    @GET
    Call<ResponseBody> getDirections(@Url String url);

    /**
     * Each form map entry is sent as a url-encoded field, and each header map entry as a request
     * header.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postForm(@Url String url, @HeaderMap HashMap<String, String>header, @FieldMap HashMap<String, String>form);

    @Multipart
    @POST
    Call<ResponseBody> uploadMultipart(@Url String url, @HeaderMap HashMap<String, String>header, @PartMap HashMap<String, RequestBody>form);
}
