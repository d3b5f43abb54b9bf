package com.drabeza.kiwi.sdk.util.http.builder;

import com.drabeza.kiwi.sdk.util.log.KLog;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

@Keep
public class BasicUrlBuilder extends UrlBuilder {

    public BasicUrlBuilder(String url) {
        super(url);
    }

    @Override
    public UrlBuilder addQueryParameter(String key, String value) {
        return this.addQueryParameter(key, value, false);
    }

    /**
     * Null values are skipped silently unless the parameter is mandatory. In that case the call
     * throws instead of adding the key.
     */
    @Override
    public UrlBuilder addQueryParameter(String key, String value, boolean mandatory) {
        if (value != null) {
            builder.appendQueryParameter(key, value);
        } else if (mandatory) {
            throw new IllegalArgumentException("Missing mandatory parameter: " + key);
        }

        return this;
    }

    /**
     * Returns null, after logging, if the underlying builder throws.
     */
    @Override
    public String build() {
        String url = null;

        try {
            url = builder.build().toString();
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Error building url. message={0}", e.getMessage(), e);
        }

        return url;
    }
}
