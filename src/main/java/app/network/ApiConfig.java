/*
 * Holds the app's network settings and lazily builds one shared Retrofit ApiService. getApiService
 * creates the OkHttp client and Retrofit instance on its first call and returns that same object
 * on later calls. baseUrl must therefore be final before the first call, because later changes
 * never reach the cached service. The three page URLs are concatenated once when the class loads,
 * from baseUrl as it stands then and the default company id.
 */
package app.network;

import com.telteren.core.utils.AppUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiConfig
{
    public static int maxRetries = 3;
    public static int minScheduleMinutes = 10;
    // geo_data_provider default, the same number the other address screens fall back to
    public static final int PROVIDER_MAPBOX = 3;

    public static String baseUrl = "https://api.backend.example/api/v2/";
    public static String siteUrl = "https://prodconnect.backend.example";
    // Google web APIs the address and route screens call
    public static String geocodeUrl = "https://maps.googleapis.com/maps/api/geocode/";
    public static String directionsUrl = "https://maps.googleapis.com/maps/api/directions/";

    public static String aboutUsUrl = baseUrl + "cmspage?page_name=about_us&company_id=" + AppUtils.DEFAULT_COMPANY_ID;
    public static String termsUrl = baseUrl + "cmspage?page_name=terms_of_use&company_id=" + AppUtils.DEFAULT_COMPANY_ID ;
    public static String privacyUrl = baseUrl + "cmspage?page_name=privacy_policy&company_id=" + AppUtils.DEFAULT_COMPANY_ID;

    private static ApiService apiService = null;

    public static ApiService getApiService()
    {
        if (apiService == null)
        {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // NONE level keeps request and response headers and bodies out of the device log.
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Connect, read and write each get two minutes, so a stalled request fails only after
            // that long.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .addInterceptor(interceptor)
                    .build();

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.client(httpClient);
            // The Gson converter lets ApiService methods declare model types, while ResponseBody
            // returns are handled by Retrofit's built-in conversion.
            builder.addConverterFactory(GsonConverterFactory.create());

            apiService = builder.build().create(ApiService.class);
        }

        return apiService;
    }
}
