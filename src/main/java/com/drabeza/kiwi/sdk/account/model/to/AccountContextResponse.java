/*
 * Holds the backend's reply to an account-context update: a single status value, alongside
 * whatever AuthResponseBase carries, exposed through a plain getter and setter pair.
 */
package com.drabeza.kiwi.sdk.account.model.to;

import com.drabeza.kiwi.sdk.common.auth.to.AuthResponseBase;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

/**
 * JSON data, sent in response to an update account context request
 * 
 * <pre>
 * {"updateAccountContextOperationStatus":SUCCESS} 
 * </pre>
 * 
 */
@KeepGettersSetters
public class AccountContextResponse extends AuthResponseBase {
	/*
	 * Fields
	 */
	private UpdateAccountContextOperationStatus updateAccountContextOperationStatus;

	/**
	 * Null until the setter runs, so callers should check for null before switching on the status.
	 */
	public UpdateAccountContextOperationStatus getUpdateAccountContextOperationStatus() {
		return updateAccountContextOperationStatus;
	}

	public void setUpdateAccountContextOperationStatus(
			UpdateAccountContextOperationStatus updateAccountContextOperationStatus) {
		this.updateAccountContextOperationStatus = updateAccountContextOperationStatus;
	}

}
