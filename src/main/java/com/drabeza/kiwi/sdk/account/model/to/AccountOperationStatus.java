/*
 * Result codes for account operations, each paired with a fixed integer id.
 */
package com.drabeza.kiwi.sdk.account.model.to;

public enum AccountOperationStatus {
	//@formatter:off
	SUCCESS(0)
	,ERROR_INVALID_TOKEN(1)
	 ;
	 //@formatter:on

	private Integer id;

	AccountOperationStatus(Integer id) {
		this.id = id;
	}

}
