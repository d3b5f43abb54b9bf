package com.drabeza.kiwi.sdk.util.proguard;

/**
 * Marks a type whose getters and setters must survive shrinking, because JSON binding reaches
 * them by name.
 */
public @interface KeepGettersSetters {
}
