package com.velvetec.internal;

/**
 * Holds the four 256-entry S-box tables that Resources.getCode reads; its user sets them.
 */
public final class NetworkConnectionException {
    public static final NetworkConnectionException values = new NetworkConnectionException();

    /**
     * Indexed as BuildConfig[box][byte], with box 0 to 3 and byte 0 to 255.
     */
    public int[][] BuildConfig = new int[4][256];
}
