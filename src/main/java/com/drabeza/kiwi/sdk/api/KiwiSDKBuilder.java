package com.drabeza.kiwi.sdk.api;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.impl.NullKiwiSDK;
import com.drabeza.kiwi.sdk.api.impl.SdkImpl;
import com.drabeza.kiwi.sdk.util.log.KLog;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

/**
 * Provides a Fluent API to build an object that implements {@link KiwiSDK}
 * 
 */
@Keep
public class KiwiSDKBuilder {
	/*
	 * Fields
	 */
	public static final String LOGTAG = "KIWI_SDK";
	private Context context;
	private KiwiSDK sdk;

	private KiwiSDKBuilder() {

	}

	/*
	 * Static methods (Fluent API steps)
	 */
	public static synchronized KiwiSDKBuilder create() {
		return new KiwiSDKBuilder();
	}

	/*
	 * Builder methods
	 */
	public KiwiSDKBuilder withContext(Context context) {
		this.context = context;
		return this;
	}

	/*
	 * Building methods
	 */
	public KiwiSDK build() {

		try {
			// The application context is used so the SDK does not hold an Activity. A null context
			// throws here and falls into the fallback below.
			sdk = new SdkImpl(context.getApplicationContext());
		}

		catch (Exception e) {
			KLog.e(this,
				LOGTAG,
				"Error building KiwiSDK! An instance of KiwiSDK ineffective will be used instead. See logs with tag: {0}; message={1}",
				LOGTAG,
				e.getMessage(),
				e);
			// Callers always get a usable object: on any failure every service logs and does
			// nothing.
			sdk = new NullKiwiSDK();
		}

		// The instance is registered even when it is the null fallback, so later lookups see the
		// same object that build() returns.
		KiwiSDKContainer.put(sdk);

		return sdk;
	}

}
