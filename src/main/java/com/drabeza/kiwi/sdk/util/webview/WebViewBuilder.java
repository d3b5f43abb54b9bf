package com.drabeza.kiwi.sdk.util.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drabeza.kiwi.sdk.push.model.PushKey;
import com.drabeza.kiwi.sdk.util.JsonUtils;
import com.drabeza.kiwi.sdk.util.log.KLog;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

@Keep
public class WebViewBuilder {
    public final static String URL_PUSH_PARAMETER = "url";

    private final static TypeReference<Map<String, String>> mapTypeRef = new TypeReference<Map<String, String>>() {
    };

    /**
     * Logs and returns without loading when the JSON extra, or a non-empty url entry in it, is
     * missing. The context argument is not used.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadWebView(Context context, Intent extras, WebView webView) {

        String processedUrl;
        Map<String, String> map = extractParametersFromIntent(extras);
        if (map != null) {
            processedUrl = map.get(URL_PUSH_PARAMETER);
            if ((processedUrl != null) && !processedUrl.isEmpty()) {
                try {
                    // The url arrives percent-encoded inside the JSON and is decoded exactly once
                    // before loading.
                    processedUrl = URLDecoder.decode(processedUrl, "UTF-8");
                    webView.setBackgroundColor(Color.TRANSPARENT);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.setWebViewClient(new UrlLoadingClient());

                    webView.loadUrl(processedUrl);
                } catch (UnsupportedEncodingException e) {
                    KLog.e(this, "KIWI_SDK", "Exception occurred on WebView creation: {0}," + e.getMessage(), e);
                }
            } else {
                KLog.e(this, "KIWI_SDK", "Cant create a WebView without url parameter that should have come inside the data_json (key={0})", URL_PUSH_PARAMETER);
            }
        } else {
            KLog.e(this, "KIWI_SDK", "Cant create a WebView without the parameters that should have come inside the intent (key={0})", PushKey.JSON_EXTRA.getKey());
        }
    }

    /**
     * Returns null when the extra is missing or empty. Otherwise returns whatever
     * JsonUtils.readValue gives for the string.
     */
    public Map<String, String> extractParametersFromIntent(Intent intent) {
        Map<String, String> map = null;

        String jsonStr = intent.getStringExtra(PushKey.JSON_EXTRA.getKey());
        if (jsonStr != null && !jsonStr.isEmpty()) {
            map = JsonUtils.readValue(jsonStr, mapTypeRef);
        }
        return map;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebView loadLandingPageWebView(Context context, Intent extras, WebView webView, WebViewCallback callback) {

        String processedUrl;
        Map<String, String> map = extractParametersFromIntent(extras);
        if (map != null) {
            processedUrl = map.get(URL_PUSH_PARAMETER);
            if ((processedUrl != null) && !processedUrl.isEmpty()) {
                try {
                    processedUrl = URLDecoder.decode(processedUrl, "UTF-8");
                    webView.setBackgroundColor(Color.TRANSPARENT);
                    webView.getSettings().setJavaScriptEnabled(true);
                    // Page script reaches the bridge as window.Android. Renaming this breaks the
                    // call that LandingPageClient injects.
                    webView.addJavascriptInterface(new JsBridge(callback), "Android");
                    webView.setWebViewClient(new LandingPageClient());

                    webView.loadUrl(processedUrl);
                } catch (UnsupportedEncodingException e) {
                    KLog.e(this, "KIWI_SDK", "Exception occurred on WebView creation: {0}", e.getMessage());
                    webView = null;
                }
            } else {
                KLog.e(this, "KIWI_SDK", "Cant create a WebView without url parameter that should have come inside the data_json (key={0})", URL_PUSH_PARAMETER);
                webView = null;
            }
        } else {
            KLog.e(this, "KIWI_SDK", "Cant create a WebView without the parameters that should have come inside the intent (key={0})", PushKey.JSON_EXTRA.getKey());
            webView = null;
        }

        return webView;
    }

    class UrlLoadingClient extends WebViewClient {
        private UrlLoadingClient() {
        }

        /**
         * Every link, whatever its scheme, is loaded inside this WebView instead of being handed
         * to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    class LandingPageClient extends UrlLoadingClient {
        private LandingPageClient() {
            super();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            webView.loadUrl("javascript:window.Android.processHTML(" +
                    "document.getElementById('id').value, " +
                    "document.getElementById('timeoutDate').value, " +
                    "document.getElementById('phone').value, " +
                    "document.getElementById('carrierId').value, " +
                    "document.getElementById('currency').value, " +
                    "document.getElementById('price').value, " +
                    "document.getElementById('applicationId').value);");
        }
    }

    /**
     * Holds the callback for the landing page. It is exposed to page JavaScript under the name
     * Android.
     */
    class JsBridge {
        private final WebViewCallback listener;

        public JsBridge(WebViewCallback listener) {
            this.listener = listener;
        }
    }

}
