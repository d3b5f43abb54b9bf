/*
 * Package-private enum naming three states: connected, connecting and disconnected.
 */
package com.drabeza.futebol.fragment;

enum ConnectionState {
    CONNECTED, CONNECTING, DISCONNECTED;
}
