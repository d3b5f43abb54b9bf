/*
 * A RoboSpice service that runs Retrofit requests with Gson against a base URL read from string
 * resources. init must run before the service builds its adapter, because getServerUrl returns the
 * static BASE_URL that init fills. The adapter builder gets an OkHttp client with a connect
 * timeout, and full logging in debuggable builds. onCreate registers the two API interfaces the
 * service can serve, and getThreadCount sizes the worker pool.
 */
package com.drabeza.futebol.rest.services;

import android.content.Context;
import android.os.Build;

import com.app.resources.ResourceIds;
import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.helper.AndroidHelper;
import com.drabeza.futebol.rest.clients.Core;
import com.drabeza.futebol.rest.clients.DrabezaAPI;
import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class RetrofitGsonSpiceServiceDrabezaImpl extends RetrofitGsonSpiceService {

    public static String BASE_URL;

    /**
     * In milliseconds, so 20000 is a 20-second timeout; it is applied only to connecting.
     */
    public static final int WEBSERVICES_TIMEOUT = 20000;

    public static void init(Context context) {
        BASE_URL = context.getString(ResourceIds.StringIds.URL_ROOT);
    }

    @Override
    protected RestAdapter.Builder createRestAdapterBuilder() {
        // Starts from the parent's builder so its existing settings are kept; only the HTTP client
        // and the log level are replaced.
        RestAdapter.Builder builder = super.createRestAdapterBuilder();


        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(WEBSERVICES_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.setClient(new OkClient(client));

        // Full logging prints whole requests and responses, so it is limited to debuggable builds.
        if (AndroidHelper.isDebuggable()) {
            builder.setLogLevel(RestAdapter.LogLevel.FULL);
        }

        return builder;
    }

    @Override
    protected String getServerUrl() {
        return BASE_URL;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Only interfaces registered here can be used as the service type of a
        // RetrofitSpiceRequest run by this service.
        addRetrofitInterface(DrabezaAPI.class);
        addRetrofitInterface(Core.class);
    }

    /**
     * On Android 4.1 (SDK_INT 16) the default thread count is used; otherwise the
     * number of available processors, falling back to the default when it is not positive
     * or cannot be read.
     */
    @Override
    public int getThreadCount() {
        int result;
        try {
	        // Android 4.1
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
	            return super.getThreadCount();
            }

            // A four-core device gets four worker threads. The surrounding catch reports any error
            // to Crashlytics and falls back to the default instead of failing the service.
            result = Runtime.getRuntime().availableProcessors();

            if (result <= 0) {
                result = super.getThreadCount();
            }
        } catch (Throwable e) {
            Crashlytics.logException(e);
            result = super.getThreadCount();
        }

        return result;
    }
}
