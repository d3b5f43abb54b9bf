/*
 * Serializable holder that pairs a scenario's parameters with its events, with a copy operation
 * that clones each part and a debug string that nests both parts' own string forms.
 */
package com.drabeza.kiwi.sdk.api.model;

import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

import java.io.Serializable;

/**
 * Holds the specific scenario
 *
 */
@KeepClassMemberNames
@KeepGettersSetters
public class Scenario implements Serializable {

    public ScenarioParameters parameters = new ScenarioParameters();
    public ScenarioEvents events = new ScenarioEvents();

    public ScenarioParameters getParameters() {
        return parameters;
    }

    public void setParameters(ScenarioParameters parameters) {
        this.parameters = parameters;
    }

    public ScenarioEvents getEvents() {
        return events;
    }

    public void setEvents(ScenarioEvents events) {
        this.events = events;
    }

    @Override
    public Scenario clone() {
        Scenario s = new Scenario();

        // A null part is not carried over as null: the new Scenario keeps the fresh default
        // instance its field initializer made, so copying a Scenario whose parameters are null
        // yields one with default parameters.
        if (parameters != null) {
            s.setParameters((ScenarioParameters) parameters.clone());
        }

        if (events != null) {
            s.setEvents((ScenarioEvents) events.clone());
        }
        return s;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Scenario{");
        sb.append("parameters=").append(parameters);
        sb.append(", events=").append(events);
        sb.append('}');
        return sb.toString();
    }
}
