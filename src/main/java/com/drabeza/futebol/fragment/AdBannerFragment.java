/*
 * Shows one banner ad. The AdView is built once in onCreate, and its load is posted through a
 * Handler to run 100 ms later. onCreateView places that same view into the inflated layout, and
 * the lifecycle methods forward pause, resume and destroy to it. onDestroy must cancel the pending
 * message before the AdView is released.
 */
package com.drabeza.futebol.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.resources.ResourceIds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdBannerFragment extends Fragment {
    private LinearLayout adContainer;
    private AdView adView;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create an ad.
        adView = new AdView(getActivity().getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(ResourceIds.StringIds.admod_unit_id));

        // Create an ad request.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                // Add the test device.
                adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);

                AdRequest adRequest = adRequestBuilder.build();

                // Start loading the ad in the background.
                adView.loadAd(adRequest);
                // Returning false lets the Handler fall through to its own empty handleMessage;
                // the message carries no data and only times the load.
                return false;
            }
        });
        // The message goes to the looper of the thread running onCreate, so loadAd runs there 100
        // ms later.
        handler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(ResourceIds.LayoutId.admob_fragment_layout, container, false);
        adContainer = (LinearLayout) contentView.findViewById(ResourceIds.Id.ad_layout);

        // Empties the container so that the AdView ends up as its only child.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    private void releaseAdView() {
        // Destroy the AdView.
        if (adView != null) {
            adContainer.removeAllViews();
            adView.destroy();
            // Nulling the field makes any later call to this method, onPause or onResume a no-op.
            adView = null;
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending message is removed first, so handleMessage cannot call loadAd on a view that
        // releaseAdView has just destroyed and nulled.
        handler.removeCallbacksAndMessages(null);
        releaseAdView();
    }
}
