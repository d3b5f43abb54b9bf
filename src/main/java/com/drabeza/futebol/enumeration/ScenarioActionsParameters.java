/*
 * Lists the share parameters of scenario actions; name() returns these lowercase identifiers as
 * written.
 */
package com.drabeza.futebol.enumeration;

public enum ScenarioActionsParameters
{
    share_dialog,
    whatsapp_share,
    facebook_share
}
