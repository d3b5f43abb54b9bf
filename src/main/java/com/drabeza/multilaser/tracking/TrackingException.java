package com.drabeza.multilaser.tracking;

/**
 * Checked exception declared by trackFirstRun. The shown code never lets one escape to the caller.
 */
public class TrackingException extends Exception {
    public TrackingException(String detailMessage) {
        super(detailMessage);
    }
}
