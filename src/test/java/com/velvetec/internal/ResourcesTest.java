/*
 * Checks Resources' round function against S-boxes placed in the shared NetworkConnectionException
 * instance, and its in-place array reversal.
 */
package com.velvetec.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Random;

public class ResourcesTest {
    @Test
    public void roundFunctionMixesTheFourBytesThroughTheSBoxes() {
        Random random = new Random(3);
        int[][] boxes = new int[4][256];
        for (int[] box : boxes) {
            for (int i = 0; i < box.length; i++) {
                box[i] = random.nextInt();
            }
        }
        // This sets the shared static tables, so any later code that reads them in the same JVM
        // sees these random values.
        NetworkConnectionException.values.BuildConfig = boxes;

        // 0x89ABCDEF is split high byte first into 0x89, 0xAB, 0xCD and 0xEF, one index per box,
        // then combined by add, XOR, add.
        int expected = ((boxes[0][0x89] + boxes[1][0xAB]) ^ boxes[2][0xCD]) + boxes[3][0xEF];
        assertEquals(expected, Resources.getCode(0x89ABCDEF));
    }

    @Test
    public void valueOfReversesInPlace() {
        int[] odd = {1, 2, 3, 4, 5};
        int[] even = {1, 2, 3, 4};
        Resources.valueOf(odd);
        Resources.valueOf(even);

        assertArrayEquals(new int[] {5, 4, 3, 2, 1}, odd);
        assertArrayEquals(new int[] {4, 3, 2, 1}, even);
    }
}
