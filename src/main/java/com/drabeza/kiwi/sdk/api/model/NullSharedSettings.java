package com.drabeza.kiwi.sdk.api.model;

/**
 * Shared settings handed out for a null or blank namespace; they belong to no namespace.
 */
public class NullSharedSettings extends SharedSettings {
}
