/*
 * Expands two ints into four 64-bit key words.
 */
package com.velvetec.internal;

public final class PermissionNotGrantedException {
    static long[] expandKeys(int k1, int k2) {
        long[] keys = new long[4];
        // The first word packs k1 into the high half and k2 into the low half; masking stops
        // negative ints from sign-extending.
        keys[0] = ((k1 & 0xFFFFFFFFL) << 32) | (k2 & 0xFFFFFFFFL);
        for (int i = 1; i < 4; i++) {
            long w = keys[i - 1];
            // Each later word mixes the previous one with its own top bits shifted down,
            // multiplies, then adds the index.
            keys[i] = i + 0x6C078965L * (w ^ (w >> 30));
        }

        return keys;
    }
}
