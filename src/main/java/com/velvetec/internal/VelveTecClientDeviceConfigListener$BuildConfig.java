package com.velvetec.internal;

/**
 * The result handed to a VelveTecClientIpChangeListener$BuildConfig; keeps the error, if any.
 */
public class VelveTecClientDeviceConfigListener$BuildConfig {
    private Exception error;

    public VelveTecClientDeviceConfigListener$BuildConfig() {
    }

    /**
     * A later call overwrites the earlier error; null clears it.
     */
    public void getCode(Exception error) {
        this.error = error;
    }
}
