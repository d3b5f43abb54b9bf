package com.drabeza.kiwi.sdk.account.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

/**
 * Outcomes of an account context update, each with a fixed numeric id.
 */
@KeepGettersSetters
public enum UpdateAccountContextOperationStatus {
	//@formatter:off
	SUCCESS(0)
	,ERROR_INVALID_TOKEN(1)
	;
	//@formatter:on

	private Integer id;

	/**
	 * Ids are fixed per constant, so reordering the constants does not change them, unlike
	 * ordinal().
	 */
	UpdateAccountContextOperationStatus(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}
}
