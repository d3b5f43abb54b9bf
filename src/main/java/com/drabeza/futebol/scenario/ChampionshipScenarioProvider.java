/*
 * Supplies the championship ids for Brazilian Serie A and Serie B, taken from scenario parameters
 * when present and from ChampionshipConstants otherwise.
 */
package com.drabeza.futebol.scenario;

import android.text.TextUtils;

import com.drabeza.futebol.enumeration.ScenarioParameters;
import com.drabeza.futebol.util.ChampionshipConstants;
import com.drabeza.kiwi.sdk.api.model.Scenario;

public class ChampionshipScenarioProvider {

    private ScenarioManager mScenarioManager = ScenarioManager.getInstance();

    public long getSerieAId() {
        return getChampionshipId(ScenarioParameters.brazilian_serie_a_id.name(), ChampionshipConstants.FIRST_ID);
    }

    public long getSerieBId() {
        return getChampionshipId(ScenarioParameters.brazilian_serie_b_id.name(), ChampionshipConstants.SECOND_ID);
    }

    public long getChampionshipId(String id, long defaultValue) {
        Scenario scenario = mScenarioManager.retrieveScenario();
        if (scenario != null) {
            String value = scenario.getParameters().get(id);
            if (!TextUtils.isEmpty(value)) {
                // A parameter "123" becomes 123, and a non-numeric value makes Long.valueOf throw
                // NumberFormatException. With no scenario or an empty value the given default is
                // returned.
                defaultValue = Long.valueOf(value);
            }
        }
        return defaultValue;
    }
}
