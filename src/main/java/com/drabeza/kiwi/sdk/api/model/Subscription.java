package com.drabeza.kiwi.sdk.api.model;

import java.io.Serializable;

/**
 * A subscription of the user.
 */
public class Subscription implements Serializable {
}
