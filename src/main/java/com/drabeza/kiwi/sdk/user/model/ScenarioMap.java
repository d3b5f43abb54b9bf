package com.drabeza.kiwi.sdk.user.model;

import com.drabeza.kiwi.sdk.api.model.Scenario;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds specific scenarios
 *
 */
public class ScenarioMap extends HashMap<String, Scenario> implements Serializable{}
