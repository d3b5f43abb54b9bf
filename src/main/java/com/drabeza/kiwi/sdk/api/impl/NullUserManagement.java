/*
 * Implements every KiwiUserManagement method without doing any real work. Each call first reports
 * itself through the inherited reportNotInitialized with a short label, then returns a neutral
 * value. The retrieve methods return a completed Future that holds a newly constructed empty
 * object, the fetch methods return a completed Future of null and never call their listener, and
 * the boolean queries answer false.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiUserManagement;
import com.drabeza.kiwi.sdk.api.model.FetchInformationListener;
import com.drabeza.kiwi.sdk.api.model.FetchPrivateSettingsListener;
import com.drabeza.kiwi.sdk.api.model.FetchScenarioListener;
import com.drabeza.kiwi.sdk.api.model.FetchSharedSettingsListener;
import com.drabeza.kiwi.sdk.api.model.PrivateSettings;
import com.drabeza.kiwi.sdk.api.model.Scenario;
import com.drabeza.kiwi.sdk.api.model.SharedSettings;
import com.drabeza.kiwi.sdk.api.model.UserInfo;
import com.drabeza.kiwi.sdk.util.CompletedFutures;

import java.util.Set;
import java.util.concurrent.Future;

/**
 * Placeholder KiwiUserManagement implementation that only reports each call and returns empty results.
 */
public class NullUserManagement extends UnavailableKiwiService implements KiwiUserManagement {

    public NullUserManagement() {
        // The label given to the superclass is the interface name, while NullPurchaseManagement
        // passes an implementation name.
        super("KiwiUserManagement");
    }

    @Override
    public Future<UserInfo> retrieveLocalInformation() {
        reportNotInitialized("localInformation");
        // A new UserInfo is built on each call, so callers never share one placeholder object.
        return CompletedFutures.completed(UserInfo.class, new UserInfo());
    }

    @Override
    public Future<Void> fetchInformation(FetchInformationListener fetchInformationListener) {
        reportNotInitialized("fetchInformation");
        // The listener is ignored, so code waiting for its callback is never called back.
        return CompletedFutures.completed(Void.class, null);
    }

    @Override
    public boolean hasScenario() {
        reportNotInitialized("hasScenario");
        return false;
    }

    @Override
    public Future<Scenario> retrieveLocalScenario(String scenarioId) {
        reportNotInitialized("localScenario");
        return CompletedFutures.completed(Scenario.class, new Scenario());
    }

    @Override
    public Future<Void> fetchScenario(String scenarioId, FetchScenarioListener fetchScenarioListener) {
        reportNotInitialized("fetchScenario");
        return CompletedFutures.completed(Void.class, null);
    }

    @Override
    public void useEmbeddedScenario(Long id, int assetResource) {
        // Both useEmbeddedScenario overloads report the same label, so the log does not show which
        // one was called.
        reportNotInitialized("useEmbeddedScenario");
    }

    @Override
    public void useEmbeddedScenario(Long id, String content) {
        reportNotInitialized("useEmbeddedScenario");
    }

    @Override
    public Future<SharedSettings> retrieveLocalSharedSettings(String setId) {
        reportNotInitialized("localSharedSettings");
        return CompletedFutures.completed(SharedSettings.class, new SharedSettings());
    }

    @Override
    public Future<Void> fetchSharedSettings(String setId, FetchSharedSettingsListener fetchSharedSettingsListener) {
        reportNotInitialized("fetchSharedSettings");
        return CompletedFutures.completed(Void.class, null);
    }

    @Override
    public Future<PrivateSettings> retrieveLocalPrivateSettings(String setId) {
        reportNotInitialized("localPrivateSettings");
        return CompletedFutures.completed(PrivateSettings.class, new PrivateSettings());
    }

    @Override
    public Future<Void> fetchPrivateSettings(String setId, FetchPrivateSettingsListener fetchPrivateSettingsListener) {
        reportNotInitialized("fetchPrivateSettings");
        return CompletedFutures.completed(Void.class, null);
    }

    @Override
    public void updateTags(Set<String> tags) {
        // The label is "tags" rather than the method name, and the given set is discarded.
        reportNotInitialized("tags");
    }

    @Override
    public boolean isInstalled() {
        reportNotInitialized("isInstalled");
        return false;
    }
}
