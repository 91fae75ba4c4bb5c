package com.velvetec.workmanager.datatypes;

import java.util.Map;

/**
 * An immutable map of values, built with Data$Builder.
 */
public final class Data {
    final Map<String, Object> values;

    Data(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Throws ClassCastException when the key holds a value that is not a Long.
     */
    public long getLong(String key, long defaultValue) {
        return (Long) values.getOrDefault(key, defaultValue);
    }
}
