/*
 * Read-only view of SDK configuration that forwards every call to the ConfigService obtained for
 * the given context. It holds no state of its own beyond that service reference.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiConfigManagement;
import com.drabeza.kiwi.sdk.context.config.ConfigService;

public class ConfigManagement implements KiwiConfigManagement {

    private final ConfigService configService;

    public ConfigManagement(final Context context) {
        this.configService = ConfigService.getInstance(context);
    }

    @Override
    public String getApplicationKey() {
        return configService.getApplicationKey();
    }

    @Override
    public String getGcmSenderId() {
        return configService.getGcmSenderId();
    }

	@Override
	public boolean isSandboxEnabled() {
		return configService.isSandboxEnabled();
	}

    /**
     * Deprecated alias that delegates to getManifestMetadata, so both names return the same value
     * for a given key.
     */
    @Override
    @Deprecated
    public String getMainfestMetadata(final String key) {
        return getManifestMetadata(key);
    }

    @Override
    public String getManifestMetadata(final String key) {
        return configService.getManifestMetadata(key);
    }
}
