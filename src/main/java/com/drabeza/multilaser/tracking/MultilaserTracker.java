package com.drabeza.multilaser.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Query;

public class MultilaserTracker {

    private static final String TAG = MultilaserTracker.class.getSimpleName();
    private SharedPreferences prefs;
    private Context context;
    private String androidId;

    /**
     * Sends the tracking request on every call until a success response is recorded. Any other
     * outcome leaves the flag set, so the next call tries again. A null context is logged, not
     * thrown.
     */
    public void trackFirstRun(Context ctx) throws TrackingException {
        if (ctx == null) {
            Log.e(TAG, "Context is null");

        } else {
            context = ctx.getApplicationContext();
            prefs = ctx.getSharedPreferences("multilaser.tracking", Context.MODE_PRIVATE);
            // The flag is stored as the string "true" or "false". The default "true" means nothing
            // has been recorded yet.
            final String firstRun = prefs.getString("firstRun", "true");
            if (firstRun.equals("true")) {
                if (TrackingUtils.isNetworkAvailable(context)) {
                    androidId = TrackingUtils.getAndroidId(context);
                    if (androidId != null) {
                        // The request is asynchronous, so the log line below runs before any
                        // response arrives.
                        sendTrackingRequest();
                        Log.i(TAG, "User android id: " + androidId);
                    }
                }
            }
        }
    }

    private void sendTrackingRequest() throws TrackingException {
        final RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint("http://tracking.example")
                .build();

        final ApiTracking apiTracking = adapter.create(ApiTracking.class);
        final String offerId = context.getResources().getString(
                    AppResources.ResourceStrings.multilaser_tracking_offer_id);

        // Resources.getString throws for an unknown id rather than returning null.
        if (offerId != null && !offerId.isEmpty()) {
            apiTracking.getTrackingResponse(offerId, androidId, new Callback() {
                @Override
                public void success(Object body, Response response) {
                    handleResponse((Response) body, response);
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e(TAG, "tracking failed" + error.toString());
                }

                public void handleResponse(Response body, Response rawResponse) {
                    if (body != null) {
                        final String result = TrackingUtils.readResponseBody(body);
                        // Matched by substring on the body text. If neither marker is present, the
                        // response counts as unknown and the flag is kept.
                        if (result.contains("success=true;")) {
                            Log.i(TAG, "tracking Success");
                            markFirstRunDone();

                        } else if (result.contains("success=false;")) {
                            Log.i(TAG, "tracking failed");
                            // The exception is caught immediately. It only prints a stack trace
                            // and never reaches the caller.
                            try {
                                throw new TrackingException("Failed exception: " + result);
                            } catch (TrackingException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.i(TAG, "unknown response");
                        }
                    }
                }
            });
        }
    }

    private void markFirstRunDone() {
        // apply() writes to disk asynchronously, but the new value is visible to readers of these
        // prefs at once.
        prefs.edit().putString("firstRun", "false").apply();
    }

    private interface ApiTracking {
        @GET("/aff_lsr")
        void getTrackingResponse(@Query("offer_id") String offerId,
                                 @Query("aff_id=AFFILIATE_ID&source=PushInstall&device_id") String androidId, Callback<Response> callback);
    }

}
