/*
 * Loads a news page into a JavaScript-enabled WebView, taking its address from the host activity's
 * intent. For a push-delivered intent the address comes URL-encoded in "data_json" and is decoded;
 * otherwise it is read as-is from "url". When the "hasMobileVersion" extra is set, the address is
 * first rewritten to its "m." form, and a load error on such an address retries the desktop form.
 * Any other load error replaces the page with an inline HTML message. The WebView's own pause and
 * resume follow the fragment's.
 */
package com.drabeza.futebol.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.app.AppConfig;
import com.drabeza.futebol.enumeration.PushType;
import com.drabeza.futebol.fragment.common.BaseAdFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class NewsWebFragment extends BaseAdFragment {

    private static final String TAG = AppConfig.tagFor(NewsWebFragment.class);
    private WebView webView;
    private boolean mobileVersion = false;
    private boolean fromPush = false;

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    private Intent getActivityIntent() {
        return getActivity().getIntent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflateContent(inflater, ResourceIds.LayoutId.single_new_fragment, container);

        Intent intent = getActivityIntent();

        // The push origin is detected only by comparing the intent action with the news-feed push
        // type's value.
        if (PushType.NEWS_FEED_PUSH.getPa().equals(intent.getAction())) {
            fromPush = true;
        }

        webView = (WebView) contentView.findViewById(ResourceIds.Id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // The error callback can fire after the fragment has left its activity, and
                // getString below needs an attached fragment, so such late errors are dropped.
                if (getActivity() == null || isDetached() || getView() == null) {
                    return;
                }

                if ((failingUrl != null && (failingUrl.startsWith("http://m.") || failingUrl.startsWith("m.")))
                        && mobileVersion) {
                    webView.loadUrl(toDesktopUrl(failingUrl));
                } else {
                    String html = "<html><body>";
                    html += "<h1>" + getString(ResourceIds.StringIds.no_internet_connection_check_your_network_settings) + "</h1>";
                    html += "</body></html>";
                    webView.loadData(html, "text/html", "UTF-8");
                }
            }
        });

        String url = null;

        if (fromPush) {
            url = intent.getStringExtra("data_json");

            if (!TextUtils.isEmpty(url)) {
                try {
                    // If decoding throws, the error is only logged and url keeps its still-encoded
                    // value.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "Error decoding url");
                }
            }
        } else {
            url = intent.getStringExtra("url");
        }

        // This is read after the WebViewClient is installed but before any load starts, so
        // onReceivedError always sees the final value.
        mobileVersion = getActivityIntent().getBooleanExtra("hasMobileVersion", false);

        String title = getActivityIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setActionBarTitle(title);
        }

        // Only http, https or scheme-less addresses are loaded; a null or empty extra leaves the
        // WebView blank.
        if (url != null && isWebUrl(url)) {
            if (mobileVersion) {
                url = toMobileUrl(url);
            }

            webView.loadUrl(url);
        }

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        // A scheme of null counts as web, so a bare "site.com/a" passes, while "file:" or
        // "javascript:" addresses are rejected.
        return scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public String toMobileUrl(String url) {
        String mobileUrl = null;
        
        if (url.startsWith("http://")) {
            mobileUrl = url.replace("http://", "http://m.");
        } else {
            mobileUrl = String.format("m.%s", url);
        }
       
        return mobileUrl;
    }

    public String toDesktopUrl(String url) {
        String desktopUrl = null;

        if (url.startsWith("http://m.")) {
            desktopUrl = url.replace("http://m.", "http://");
        } else {
            // This branch assumes a bare "m." prefix: "m.site.com" becomes "site.com".
            desktopUrl = url.substring(2);
        }

        return desktopUrl;
    }

}
