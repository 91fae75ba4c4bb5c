/*
 * Holds one public mutable static int and one shared final Object.
 */
package com.velvetec.internal;

public final class CollectNetStatsWorker {
    public static int getCode;

    public static final Object values = new Object();
}
