/*
 * Gathers long values and other Data into a map; build copies that map, so later puts leave Data
 * that was already built unchanged.
 */
package com.velvetec.workmanager.datatypes;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class Data$Builder {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * The value is boxed as a Long, which Data.getLong casts back.
     */
    public Data$Builder putLong(@NonNull String key, long value) {
        values.put(key, value);
        return this;
    }

    /**
     * Values already put under the same keys are overwritten.
     */
    public Data$Builder putAll(@NonNull Data data) {
        values.putAll(data.values);
        return this;
    }

    public Data build() {
        return new Data(new HashMap<>(values));
    }
}
