/*
 * Lists scenario action names; because the constants are lowercase, name() returns them exactly as
 * written.
 */
package com.drabeza.futebol.enumeration;

public enum ScenarioActions
{
    goal,
    invite,
    supporter_meter,
    support,
    meme,
    sweepstake,
    generic_livefeed,
    future_match,
    championship;
}
