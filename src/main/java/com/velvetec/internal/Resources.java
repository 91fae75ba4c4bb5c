/*
 * Static helpers: an in-place reverse of an int array and a lookup that splits an int into four
 * bytes, each indexing one of the tables in NetworkConnectionException.values.BuildConfig. It also
 * holds three public static ints and a shared lock object.
 */
package com.velvetec.internal;

public final class Resources {

    public static int BuildConfig;
    public static int CancelReason;
    public static int valueOf;
    public static final Object getCode = new Object();

    // Reverses the array in place.
    public static void valueOf(int[] source) {
        // For example, [1,2,3] becomes [3,2,1]; the middle element of an odd-length array stays
        // put, and an empty array is left unchanged.
        for (int i = 0; i < source.length / 2; i++) {
            int t = source[i];
            source[i] = source[source.length - i - 1];
            source[source.length - i - 1] = t;
        }
    }

    // Blowfish-style round function over the four S-box tables.
    public static int getCode(int n) {
        int[][] t = NetworkConnectionException.values.BuildConfig;
        // The high byte comes from an unsigned shift, so indexes stay in 0..255. The lookups are
        // combined as (t0 + t1) ^ t2, then + t3, with int overflow wrapping.
        return
                (
                        (t[0][n >>> 24] + t[1][(n >>> 16) & (0x000000FF)])
                                ^ (t[2][(n >>> 8) & (0x000000FF)])
                ) + t[3][(n & 0x000000FF)];
    }
}
