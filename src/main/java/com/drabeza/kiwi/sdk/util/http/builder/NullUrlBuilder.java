package com.drabeza.kiwi.sdk.util.http.builder;

/**
 * Fallback used when the url cannot be parsed. Every call is a no-op and build() returns null.
 */
public class NullUrlBuilder extends UrlBuilder {

    protected NullUrlBuilder() {
        super();
    }

    @Override
    public UrlBuilder addQueryParameter(String parameter, String value) {
        return this;
    }

    @Override
    public UrlBuilder addQueryParameter(String parameter, String value, boolean mandatory) {
        return this;
    }

    @Override
    public String build() {
        return null;
    }
}
