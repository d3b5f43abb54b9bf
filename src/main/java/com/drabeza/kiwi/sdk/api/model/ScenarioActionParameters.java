package com.drabeza.kiwi.sdk.api.model;

import java.util.HashMap;

/**
 * The parameters of a scenario action: string values by name.
 */
public class ScenarioActionParameters extends HashMap<String, String> {
}
