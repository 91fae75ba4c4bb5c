/*
 * Only shared static fields and no logic; both int fields start at zero.
 */
package com.velvetec.internal;

public final class Constants {
    public static final Object valueOf = new Object();

    public static int getCode;

    public static int BuildConfig;
}
