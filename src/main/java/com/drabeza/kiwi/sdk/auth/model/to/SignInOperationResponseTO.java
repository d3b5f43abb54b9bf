/*
 * Sign-in result carrying three parts besides the AuthResponseBase fields: the sign-in status, the
 * account profile, and the status of linking a subscription. Each is a plain property with a
 * getter and setter, and each stays null if never set. toString prints all three using their own
 * toString output.
 */
package com.drabeza.kiwi.sdk.auth.model.to;

import com.drabeza.kiwi.sdk.account.model.to.LinkSubscriptionOperationStatus;
import com.drabeza.kiwi.sdk.api.model.account.AccountProfile;
import com.drabeza.kiwi.sdk.common.auth.to.AuthResponseBase;
import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepClassMemberNames
@KeepGettersSetters
public class SignInOperationResponseTO extends AuthResponseBase {

    private SignInOperationStatus signInOperationStatus;
    private AccountProfile accountProfile;
    private LinkSubscriptionOperationStatus linkSubscriptionOperationStatus;

    public SignInOperationStatus getSignInOperationStatus() {
        return signInOperationStatus;
    }

    public void setSignInOperationStatus(SignInOperationStatus signInOperationStatus) {
        this.signInOperationStatus = signInOperationStatus;
    }

    public AccountProfile getAccountProfile() {
        return accountProfile;
    }

    public void setAccountProfile(AccountProfile accountProfile) {
        this.accountProfile = accountProfile;
    }

    public LinkSubscriptionOperationStatus getLinkSubscriptionOperationStatus() {
        return linkSubscriptionOperationStatus;
    }

    public void setLinkSubscriptionOperationStatus(LinkSubscriptionOperationStatus linkSubscriptionOperationStatus) {
        this.linkSubscriptionOperationStatus = linkSubscriptionOperationStatus;
    }

    @Override
    public String toString() {
        // Leaves out the inherited AuthResponseBase fields. A null field prints as the text null,
        // for example signInOperationStatus=null.
        return "SignInOperationResponseTO{" +
                "signInOperationStatus=" + signInOperationStatus +
                ", accountProfile=" + accountProfile +
                ", linkSubscriptionOperationStatus=" + linkSubscriptionOperationStatus +
                '}';
    }
}
