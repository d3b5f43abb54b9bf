package com.drabeza.kiwi.sdk.util.http.builder;

import android.net.Uri;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

@Keep
public abstract class UrlBuilder {
    protected Uri.Builder builder;

    protected UrlBuilder(String url) {
        this.builder = Uri.parse(url).buildUpon();
    }

    // Leaves the builder unset; used by the no-op fallback, which must not parse the url again
    protected UrlBuilder() {
    }

    /**
     * Never throws for a bad url. Callers get a builder whose build() returns null instead, so
     * call chains need no try/catch.
     */
    public static UrlBuilder create(String url) {
        UrlBuilder uriBuilder;

        try {
            uriBuilder = new BasicUrlBuilder(url);
        } catch (Exception e) {
            uriBuilder = new NullUrlBuilder();
        }

        return uriBuilder;
    }

    public abstract UrlBuilder addQueryParameter(String parameter, String value);

    public abstract UrlBuilder addQueryParameter(String parameter, String value, boolean mandatory);

    public abstract String build();
}
