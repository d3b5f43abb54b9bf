package com.drabeza.kiwi.sdk.api.model;

import android.content.Context;

import java.util.HashMap;

/**
 * The user's private settings of one namespace: string values by key, which the app writes.
 */
public class PrivateSettings extends HashMap<String, String> {

	/**
	 * Namespace and context tell where the values belong; they are not values themselves, so they
	 * are left out of JSON and of serialisation.
	 */
	private transient String namespace;
	private transient Context context;

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public void setContext(Context context) {
		this.context = context;
	}
}
