package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the date and time given by the server.
 */
public interface RetrieveDateTimeListener {
}
