/*
 * Single-method callback that receives the numeric chat id of the session being opened.
 */
package com.drabeza.futebol.interfaces;

public interface OpenSessionListener {

    public void onOpenSession(long chatId);
}
