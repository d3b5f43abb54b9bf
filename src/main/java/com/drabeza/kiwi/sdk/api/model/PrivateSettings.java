package com.drabeza.kiwi.sdk.api.model;

import android.content.Context;

import com.drabeza.kiwi.sdk.user.UserService;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;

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

	/**
	 * Keeps these values as the user's settings of their namespace and sends them to the server,
	 * in the background.
	 */
	public void saveInBackground() {
		AsyncExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// The namespace, the context and this map are read when the task runs, not when
				// saveInBackground is called. Changes made in between are therefore what gets
				// saved.
				UserService.getInstance(context).savePrivateSettings(namespace, PrivateSettings.this);
			}
		});
	}
}
