package com.drabeza.kiwi.sdk.context.system;

/**
 * The device has no network connection.
 */
public class NoConnectivityException extends Exception {

	/**
	 * Thrown by SystemInformation.assertConnectivity when no network is active or connected.
	 */
	public NoConnectivityException() {
		super("No network connection");
	}
}
