/*
 * Fluent Bundle builder. builder() makes a fresh instance, each putData overload writes one typed
 * entry and returns this, and end() returns the same filled Bundle.
 */
package com.sc.wxyk.util;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Builds a Bundle in one expression: BundleFactory.builder().putData(key, value)...end().
 */
public class BundleFactory {

    private final Bundle bundle = new Bundle();

    public static BundleFactory builder() {
        return new BundleFactory();
    }

    public BundleFactory putData(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleFactory putData(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleFactory putData(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public BundleFactory putData(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    /**
     * Java tries matches without unboxing first, so a boxed Integer or Long argument resolves to
     * this overload rather than the int or long one, and is stored as Serializable.
     */
    public BundleFactory putData(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle end() {
        return bundle;
    }
}
