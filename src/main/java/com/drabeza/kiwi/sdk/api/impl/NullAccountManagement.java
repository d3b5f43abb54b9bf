/*
 * Stands in for account management by answering every call with a future built from a null value.
 * Unlike the other null services here, it never calls the inherited reportNotInitialized helper.
 * Fetch methods ignore their listener, so no callback ever runs. The retrieve and update methods
 * give callers null in place of a profile, a subscription set, a context map or a response. The
 * two typed tokens exist only so the generic retrieve methods can hand CompletedFutures a
 * parameterized type.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiAccountManagement;
import com.drabeza.kiwi.sdk.api.model.Subscription;
import com.drabeza.kiwi.sdk.api.model.account.AccountProfile;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountContextListener;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountProfileListener;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountSubscriptionsListener;
import com.drabeza.kiwi.sdk.api.model.account.LinkSubscriptionWithAccountResponse;
import com.drabeza.kiwi.sdk.api.model.account.UpdateAccountContextResponse;
import com.drabeza.kiwi.sdk.util.CompletedFutures;
import com.drabeza.kiwi.sdk.util.GenericType;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

public class NullAccountManagement extends UnavailableKiwiService implements KiwiAccountManagement {

    /**
     * A class literal cannot carry type arguments, so this empty anonymous subclass of GenericType
     * names Set<Subscription> for retrieveLocalAccountSubscriptions; contextToken does the same
     * for the nested context map.
     */
    private GenericType<Set<Subscription>> subscriptionsToken = new GenericType<Set<Subscription>>() {};
    private GenericType<Map<String,Map<String,String>>> contextToken = new GenericType<Map<String,Map<String,String>>>() { };

    public NullAccountManagement() {
        super("KiwiAccountManagement");
    }

    /**
     * The listener argument is never used, so a caller waiting on it gets no callback; only the
     * returned future carries the null result.
     */
    @Override
    public Future<Void> fetchAccountProfile(FetchAccountProfileListener listener) {
        return CompletedFutures.completed(Void.class, null);
    }

    @Override
    public Future<AccountProfile> retrieveLocalAccountProfile() {
        return CompletedFutures.completed(AccountProfile.class, null);
    }

    @Override
    public Future<Void> fetchAccountSubscriptions(FetchAccountSubscriptionsListener listener) {
        return CompletedFutures.completed(Void.class, null);
    }

    @Override
    public Future<Set<Subscription>> retrieveLocalAccountSubscriptions() {
        return CompletedFutures.completed(subscriptionsToken, null);
    }

    @Override
    public Future<Void> fetchAccountContext(FetchAccountContextListener listener) {
        return CompletedFutures.completed(Void.class, null);
    }

    @Override
    public Future<Map<String,Map<String,String>>> retrieveLocalAccountContext() {
        return CompletedFutures.completed(contextToken, null);
    }

    @Override
    public Future<UpdateAccountContextResponse> updateAccountContext(Map<String, Map<String, String>> userContext) {
        return CompletedFutures.completed(UpdateAccountContextResponse.class, null);
    }

    @Override
    public Future<LinkSubscriptionWithAccountResponse> linkSubscriptionWithAccount(Long accountId) {
        return CompletedFutures.completed(LinkSubscriptionWithAccountResponse.class, null);
    }
}
