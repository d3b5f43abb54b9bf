package com.drabeza.kiwi.sdk.api.model.profile;

/**
 * The full profile of the user as the server holds it.
 */
public class FullProfileResponse {
}
