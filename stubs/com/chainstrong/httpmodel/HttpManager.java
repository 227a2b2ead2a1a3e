/*
 * Stand-in for the private "httpmodel" module (no public artifact): app() is the running
 * Application, http() a Retrofit 2 client on okhttp3 with the RxJava 2 call adapter and the scalars
 * converter, its base URL the app's SERVICE_URL setting.
 */
package com.chainstrong.httpmodel;

import android.app.Application;

import java.lang.reflect.Method;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class HttpManager {

    private static Retrofit retrofit;

    private HttpManager() {
    }

    /** The running Application, as Android's ActivityThread knows it. */
    public static Application app() {
        try {
            Method current = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            return (Application) current.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    public static synchronized Retrofit http() {
        if (retrofit == null) {
            Application app = app();
            int urlId = app.getResources().getIdentifier("SERVICE_URL", "string", app.getPackageName());
            retrofit = new Retrofit.Builder()
                    .baseUrl(app.getString(urlId))
                    .client(new OkHttpClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
