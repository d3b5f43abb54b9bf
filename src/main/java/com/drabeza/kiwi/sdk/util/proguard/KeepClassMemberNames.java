package com.drabeza.kiwi.sdk.util.proguard;

/**
 * Marks a type whose member names must survive shrinking, because they are read by name (JSON
 * keys, enum names).
 */
public @interface KeepClassMemberNames {
}
