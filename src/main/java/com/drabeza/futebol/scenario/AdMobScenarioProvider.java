/*
 * Decides whether AdMob ads are shown, using the is_admob_enabled parameter of the current
 * scenario.
 */
package com.drabeza.futebol.scenario;

import android.text.TextUtils;

import com.drabeza.futebol.enumeration.ScenarioParameters;
import com.drabeza.kiwi.sdk.api.model.Scenario;

public class AdMobScenarioProvider {

    private ScenarioManager mScenarioManager = ScenarioManager.getInstance();

    public boolean isGeneralAdsEnabled(){
        Scenario scenario = mScenarioManager.retrieveScenario();
        if (scenario != null) {
            String isAdMobEnabled = scenario.getParameters().get(ScenarioParameters.is_admob_enabled.name());
            if (!TextUtils.isEmpty(isAdMobEnabled)) {
                // Any non-empty value other than "true" (in any case) disables ads. No scenario,
                // or an empty value, leaves them enabled.
                return Boolean.valueOf(isAdMobEnabled);
            }
        }
        return true;
    }
}
