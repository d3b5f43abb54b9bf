/*
 * Lets a caller ask whether a match has started and whether the live feed has updates.
 */
package com.drabeza.futebol.interfaces;

import com.drabeza.futebol.bean.StadiumMatch;

public interface LoadLivefeedCallback {

    boolean isMatchStarted(StadiumMatch match);

    boolean hasUpdateLivefeed();
}
