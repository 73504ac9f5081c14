package app.network;

import h.b.i_2;
import h.b.k;
import h.b.n;
import h.b.q;
import h.b.w;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Every method takes its target url as a parameter and returns a raw ResponseBody, so callers
 * parse the reply themselves.
 */
public interface ApiService
{
    @h.b.e_2
    h.b_2<ResponseBody> getUrl(@w String url);

    @h.b.d_2
    @n
    h.b_2<ResponseBody> postForm(@w String url, @i_2 HashMap<String, String>header, @h.b.c_2 HashMap<String, String>form);

    @k
    @n
    h.b_2<ResponseBody> uploadMultipart(@w String url, @i_2 HashMap<String, String>header, @q HashMap<String, RequestBody>form);
}
