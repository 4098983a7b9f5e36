/*
 * Builds the Retrofit for the app's server on first use and reuses it afterwards, with Gson for
 * JSON bodies and RxJava2 call adapters. The method is synchronized, so concurrent first calls
 * still build only one.
 */
package com.jalvivan.diary.http;

import com.jalvivan.diary.MyApplication;
import com.jalvivan.diary.utils.MySharedPreferences;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app's server (system property "diary.server.url"); every request carries
 * the stored login token as header "token".
 */
public class RetrofitUtils {

    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            // The token is read from the "Shared" preferences on every request, not once when the
            // client is built. A token stored after login is therefore sent without rebuilding,
            // and with none stored the header goes out empty.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", (String) new MySharedPreferences(MyApplication.getApp(), "Shared").getValue("token", ""))
                            .build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("diary.server.url", "http://localhost:8080/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
