/*
 * Wraps RoboSpice so a screen fetches data through a Retrofit interface only when its locally
 * stored copy is stale. A Requester compares the last-update timestamp kept in AppPreferences with
 * a cache period read from a resource. It then either reports completion without a request, runs
 * the request through the SpiceManager, or reports failure when offline. DataLoader subclasses
 * supply persistence and a bundled fallback. On success the data is persisted and the timestamp
 * renewed; on failure local or bundled data is used where available.
 */
package com.drabeza.futebol.rest.services;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.drabeza.futebol.app.AppConfig;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.helper.AndroidHelper;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import java.util.concurrent.TimeUnit;

public class SpiceRequestHelper {

    private static final String TAG = AppConfig.tagFor(SpiceRequestHelper.class);

    public static final long CACHE_EXPIRY_DURATION = 3600000L; // 1h

    /**
     * Joins the network call and its result listener in one object. date is the stored last-update
     * timestamp string, or null when none is stored.
     */
    public static interface Caller<I, T> extends RequestListener<T> {
        public T call(I service, String date);
    }

    public static SpiceManager newSpiceManager() {
        // Each call creates a new manager bound to this app's Retrofit service, and the caller
        // owns it.
        return new SpiceManager(RetrofitGsonSpiceServiceDrabezaImpl.class);
    }

    public static <T, I> void request(SpiceManager spiceManager,
                                      final String lastUpdated,
                                      final Class<I> retrofitedInterfaceClass,
                                      final Class<T> clazz,
                                      final Caller<I, T> caller) {
        spiceManager.execute(new RetrofitSpiceRequest<T, I>(clazz, retrofitedInterfaceClass) {

            @Override
            public T loadDataFromNetwork() throws Exception {
                // Runs on a RoboSpice worker thread. getService returns the registered
                // implementation of the interface, and the stored timestamp is passed on
                // unchanged.
                return caller.call(getService(), lastUpdated);
            }}, caller);
    }

    public static <I> Requester<I> getRequester(final Class<I> retrofitedInterfaceClass) {
        return new Requester<>(retrofitedInterfaceClass);
    }

    public static class Requester<I> {

        /**
         * Milliseconds taken off the cache period for extended loaders, so they refetch 5 seconds
         * before a plain loader would.
         */
        private static long FORCE_REQUEST_TIME = 5000;
        private Class<I> retrofiedInterface;

        public Requester(final Class<I> retrofitedInterfaceClass) {
            this.retrofiedInterface = retrofitedInterfaceClass;
        }

        public <T> void request(final SpiceManager spiceManager, final Class<T> clazz, final DataLoader<I, T> loader) {
            final String lastUpdated  = loader.getLastUpdated();
            // if it was updated within the cache period do not request
            boolean dontRequest = !TextUtils.isEmpty(lastUpdated) && (System.currentTimeMillis() - Long.parseLong(lastUpdated)) < loader.millisCache();
            if (dontRequest) {
                loader.onCompleted(null);
            } else {
                // When offline, onRequestFailure(null) goes straight to the local or bundled
                // fallback without touching the network.
                if (isConnected(loader.context)) {
                    SpiceRequestHelper.request(spiceManager, lastUpdated, retrofiedInterface, clazz, loader);
                    return;
                } else {
                    loader.onRequestFailure(null);
                }
            }
        }

        public <T> void request(final SpiceManager spiceManager, final Class<T> clazz, final ExtendedDataLoader<I, T> loader) {
            final String lastUpdated  = loader.getLastUpdated();
            // if it was updated within the cache period do not request
            boolean dontRequest = !TextUtils.isEmpty(lastUpdated) && (System.currentTimeMillis() - Long.parseLong(lastUpdated)) < (loader.millisCache() - FORCE_REQUEST_TIME);
            if (dontRequest) {
                loader.onCompleted(null);
            } else {
                if (isConnected(loader.context)) {
                    // onPreExecute runs only when a request is actually sent, before it is queued;
                    // it never runs on the cached or offline paths.
                    loader.onPreExecute();
                    SpiceRequestHelper.request(spiceManager, lastUpdated, retrofiedInterface, clazz, loader);
                } else {
                    loader.onRequestFailure(null);
                }
            }
        }

        private boolean isConnected(Context context) {
            return AndroidHelper.isConnected(context);
        }
    }

    /**
     * Lets a Caller implement only call, leaving both result callbacks empty.
     */
    public static abstract class SimpleCall<I, T> implements Caller<I, T> {

        @Override
        public void onRequestFailure(SpiceException spiceException) {
            // Override if needed
        }

        @Override
        public void onRequestSuccess(T result) {
            // Override if needed
        }

    }

    /**
     * Base for data stored locally with a timestamp in AppPreferences. The timestamp key is the
     * pref key's name followed by configKey, and config names the resource that holds the cache
     * period in minutes.
     */
    public static abstract class DataLoader<I, T> implements Caller<I, T> {

        protected Context context;

        private AppPreferences.PrefKey key;
        private AppConfig.ConfigKey config;
        private String configKey;

        public DataLoader (Context context, AppPreferences.PrefKey key, AppConfig.ConfigKey config, String configKey) {
            this.key = key;
            this.context = context;
            this.config = config;
            this.configKey = configKey;
        }

        public abstract void onCompleted(T result);

        public abstract void onFailure(SpiceException spiceException);

        public abstract boolean hasLocalData(Context context);

        public abstract void persist(Context context, T result);

        public abstract T loadBundled(Context context) throws Exception;

        @Override
        public void onRequestFailure(SpiceException spiceException) {
            if (spiceException != null) {
                Log.e(TAG, "onRequestFailure: ", spiceException);
            } else {
                Log.d(TAG, "onRequestFailure isConnected:false");
            }

            // If local data exists it is kept, and onCompleted(null) reports success with no new
            // data. Otherwise the bundled copy is loaded, persisted and delivered. A null bundle
            // ends in onFailure(null). A load error ends in onFailure with the original exception,
            // which is null when offline.
            if (hasLocalData(context)) {
                onCompleted(null);
            } else {
                try {
                    T result = loadBundled(context);
                    if (result != null) {
                        persist(context, result);
                        onCompleted(result);
                    } else {
                        onFailure(null);
                    }
                } catch (Exception bundledLoadError) {
                    Log.e(TAG, "loading bundled contents", bundledLoadError);
                    onFailure(spiceException);
                }
            }
        }

        @Override
        public void onRequestSuccess (T result) {
            String finalKey = key != null ? key.name() : null;
            finalKey = configKey != null ? finalKey + configKey: finalKey;

            // A null result is logged as not modified and still renews the timestamp, so the next
            // check treats the local data as fresh.
            if (result != null) {
                try {
                    persist(context, result);
                    AppPreferences.getInstance().put(finalKey, Long.toString(System.currentTimeMillis()));
                } catch (Exception e) {
                    Log.e(TAG, "persistFeed", e);
                    // If persisting fails the timestamp is reset to 0, so the next check finds it
                    // long expired and fetches again.
                    AppPreferences.getInstance().put(finalKey, Long.toString(0));
                }
            } else {
                Log.d(TAG, "onRequestSuccess NOT_MODIFIED");
                AppPreferences.getInstance().put(finalKey, Long.toString(System.currentTimeMillis()));
            }
            // onCompleted runs in every branch and receives null when nothing new was stored.
            onCompleted(result);
        }

        /**
         * Builds the same key as onRequestSuccess, so the timestamp written there is the one read
         * here. Returns null when nothing has been stored yet.
         */
        protected String getLastUpdated() {
            String finalKey = key != null ? key.name() : null;
            finalKey = configKey != null ? finalKey + configKey: finalKey;

            String result  = AppPreferences.getInstance().get(finalKey, null);
            return result != null ? result : null;
        }

        /**
         * The resource holds minutes, so a value of 15 gives 15 * 1000 * 60 = 900000 ms. A value
         * that is not a whole number makes parsing throw. Without a config the period is 0.
         */
        protected long millisCache() {
            long result = 0;
            if (config != null) {
                TimeUnit.MINUTES.toMillis(Integer.parseInt(context.getText(config.getResId()).toString()));
                result = Long.parseLong(context.getResources().getString(config.getResId())) * 1000 * 60;
            }
            return result;
        }

        /**
         * Reads and writes other preferences a subclass keeps beside its data, keyed directly by
         * the given pref key.
         */
        protected String getLastExtraSetting(final AppPreferences.PrefKey key) {
            String result = AppPreferences.getInstance().get(key);
            return result == null ? null : result;
        }

        protected void updateLastExtraSetting(final AppPreferences.PrefKey key, String value) {
            AppPreferences.getInstance().put(key, value);
        }
    }

    /**
     * Loader variant for the Requester overload that fetches slightly early and calls onPreExecute
     * before sending.
     */
    public static abstract class ExtendedDataLoader<I, T> extends DataLoader<I, T> {

        public ExtendedDataLoader(Context context, AppPreferences.PrefKey key, AppConfig.ConfigKey config, String configKey) {
            super(context, key, config, configKey);
        }

        public abstract void onPreExecute();
    }
}
