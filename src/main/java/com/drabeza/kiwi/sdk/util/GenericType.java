package com.drabeza.kiwi.sdk.util;

/**
 * Marker interface that only carries a generic type parameter.
 */
public interface GenericType<T> {
}
