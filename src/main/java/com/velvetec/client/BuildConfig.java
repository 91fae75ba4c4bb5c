package com.velvetec.client;

/**
 * The code looks its helper classes up here by number, key and length. The table of hidden class
 * names that it reads is not part of this source, so every lookup stops with an exception.
 */
public final class BuildConfig {
    public static Object valueOf(int index, char key, int length) {
        throw new UnsupportedOperationException("The hidden class table is not part of this source");
    }
}
