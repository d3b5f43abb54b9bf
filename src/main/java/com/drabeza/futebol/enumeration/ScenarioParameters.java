/*
 * Lists scenario parameter keys; the lowercase constants are the exact strings that name()
 * returns.
 */
package com.drabeza.futebol.enumeration;

public enum ScenarioParameters
{
    is_admob_enabled,
    brazilian_serie_a_id,
    brazilian_serie_b_id
}
