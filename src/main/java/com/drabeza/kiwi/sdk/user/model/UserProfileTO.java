/*
 * Serializable profile holder with the same five fields as InstallResponse: user info, a
 * ScenarioMap of scenarios, shared and private settings maps, and a subscription set. Unlike
 * InstallResponse it overrides toString, nesting each part's own string form, with the prefix
 * "UserProfile{" rather than the class name.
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

/**
 * User profile holder.
 *
 */
@Keep
@KeepClassMemberNames
public class UserProfileTO implements Serializable {

    /**
     * No initializers: each field is null until its setter runs, and each getter returns the
     * stored reference itself.
     */
    private UserInfoTO userInfo;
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

    @Override
    public String toString() {
        // StringBuilder.append prints null as "null", so an unset field shows as, for example,
        // scenario=null; userInfo appears through UserInfoTO's own toString.
        final StringBuilder sb = new StringBuilder("UserProfile{");
        sb.append("userInfo=").append(userInfo);
        sb.append(", scenario=").append(scenario);
        sb.append(", sharedSettings=").append(sharedSettings);
        sb.append(", privateSettings=").append(privateSettings);
        sb.append(", subscriptions=").append(subscriptions);
        sb.append('}');
        return sb.toString();
    }
}
