/*
 * Serializable response body carrying a user's info, the scenarios, shared and private settings
 * maps keyed by string, and a set of subscriptions. Each field is a plain get/set pair. Unlike
 * UserProfileTO, which has the same five fields, it does not override toString.
 */
package com.drabeza.kiwi.sdk.user.model;

import com.drabeza.kiwi.sdk.api.model.PrivateSettings;
import com.drabeza.kiwi.sdk.api.model.SharedSettings;
import com.drabeza.kiwi.sdk.api.model.Subscription;
import com.drabeza.kiwi.sdk.util.proguard.Keep;
import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

@Keep
@KeepClassMemberNames
public class InstallResponse implements Serializable {

    /**
     * No field has an initializer, so each getter returns null until the matching setter has been
     * called; readers must null-check.
     */
    private UserInfoTO userInfo;
    /**
     * Scenarios arrive as a ScenarioMap, which is a HashMap from a String key to a Scenario.
     */
    private ScenarioMap scenario;
    private Map<String, SharedSettings> sharedSettings;
    private Map<String, PrivateSettings> privateSettings;
    private Set<Subscription> subscriptions;

    public UserInfoTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoTO userInfo) {
        this.userInfo = userInfo;
    }

    public ScenarioMap getScenario() {
        return scenario;
    }

    public void setScenario(ScenarioMap scenario) {
        this.scenario = scenario;
    }

    public Map<String, SharedSettings> getSharedSettings() {
        return sharedSettings;
    }

    public void setSharedSettings(Map<String, SharedSettings> sharedSettings) {
        this.sharedSettings = sharedSettings;
    }

    public Map<String, PrivateSettings> getPrivateSettings() {
        return privateSettings;
    }

    public void setPrivateSettings(Map<String, PrivateSettings> privateSettings) {
        this.privateSettings = privateSettings;
    }

    public Set<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(Set<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
