package com.drabeza.kiwi.sdk.api.model;

import java.util.HashMap;

/**
 * The actions of a scenario by event type.
 */
public class ScenarioEvents extends HashMap<String, ScenarioActions> {
}
