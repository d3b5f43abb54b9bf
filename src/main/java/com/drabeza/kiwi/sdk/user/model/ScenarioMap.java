package com.drabeza.kiwi.sdk.user.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds specific scenarios
 *
 */
public class ScenarioMap extends HashMap<String, SpecificScenario> implements Serializable{}
