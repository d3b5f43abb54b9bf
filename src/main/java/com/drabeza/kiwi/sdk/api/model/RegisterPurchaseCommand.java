package com.drabeza.kiwi.sdk.api.model;

/**
 * What to register for an on-demand purchase.
 */
public class RegisterPurchaseCommand {
}
