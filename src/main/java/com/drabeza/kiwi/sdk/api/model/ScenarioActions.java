package com.drabeza.kiwi.sdk.api.model;

import java.util.HashMap;

/**
 * The parameters of each action of a scenario event, by action.
 */
public class ScenarioActions extends HashMap<String, ScenarioActionParameters> {
}
