package com.drabeza.kiwi.sdk.api.model;

import java.util.HashMap;

/**
 * The parameters of a scenario: string values by name.
 */
public class ScenarioParameters extends HashMap<String, String> {
}
