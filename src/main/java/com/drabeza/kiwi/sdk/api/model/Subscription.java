package com.drabeza.kiwi.sdk.api.model;

import org.codehaus.jackson.annotate.JsonAutoDetect;

import java.io.Serializable;

/**
 * A subscription of the user.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class Subscription implements Serializable {

	/**
	 * There are no setters. Jackson fills these private fields directly, and absent ones stay null
	 * or false.
	 */
	private Long id;
	private String productId;
	/**
	 * Paid for, as the server last saw it.
	 */
	private boolean active;

	public Long getId() {
		return id;
	}

	public String getProductId() {
		return productId;
	}

	public boolean isActive() {
		return active;
	}
}
