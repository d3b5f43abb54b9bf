/*
 * Names what a share comes from: meme, meme maker, support, live feed, goal or invite.
 */
package com.drabeza.futebol.enumeration;

import java.io.Serializable;

public enum ShareOf implements Serializable{
    MEME_SHARE,
    MEME_MAKER,
    SUPPORT,
    LIVEFEED,
    GOAL,
    INVITE
}
