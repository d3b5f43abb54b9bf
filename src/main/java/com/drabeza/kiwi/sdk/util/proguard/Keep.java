package com.drabeza.kiwi.sdk.util.proguard;

/**
 * Marks a type that shrinking must keep under its own name.
 */
public @interface Keep {
}
