/*
 * Holds the backend's reply to a fetch-account-profile call: the profile plus an
 * AccountOperationStatus, on top of what AuthResponseBase carries. Both fields start null and are
 * filled only through the setters, so a reader should check operationStatus before trusting
 * accountProfile.
 */
package com.drabeza.kiwi.sdk.account.model.to;

import com.drabeza.kiwi.sdk.api.model.account.AccountProfile;
import com.drabeza.kiwi.sdk.common.auth.to.AuthResponseBase;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepGettersSetters
public class FetchAccountProfileResponse extends AuthResponseBase {
    /*
     * Fields
     */
    private AccountProfile accountProfile;
    private AccountOperationStatus operationStatus;

    /*
     * Getters & Setters
     */
    public AccountProfile getAccountProfile() {
        return accountProfile;
    }

    public void setAccountProfile(AccountProfile accountProfile) {
        this.accountProfile = accountProfile;
    }

    public AccountOperationStatus getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(AccountOperationStatus operationStatus) {
        this.operationStatus = operationStatus;
    }

    /*
     * Overrides
     */
    @Override
    public String toString() {
        // The prefix is the literal text FetchAccountProfileResponseTO, not the class name; each
        // field prints through its own toString, and a null field prints as null.
        return "FetchAccountProfileResponseTO{"
                + "accountProfile=" + accountProfile
                + ", operationStatus=" + operationStatus + '}';
    }

}
