/*
 * Checks the block-decrypting stream UnsupportedBluetoothException with two key ints. Mode 3
 * chains each block to the input block before it, the round count is clamped, and a stream that
 * ends inside a block fails.
 */
package com.velvetec.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;

public class UnsupportedBluetoothExceptionTest {
    private static final int[] KEYS = {0x01234567, 0x89ABCDEF};

    private static final byte[] INPUT = new byte[24];

    static {
        // The fixed seed keeps INPUT the same in every run and every test.
        new Random(2).nextBytes(INPUT);
    }

    /** The first two blocks that decrypting INPUT's three gives. */
    private static byte[] decrypt(byte[] iv, int rounds, int mode) throws IOException {
        UnsupportedBluetoothException stream =
                new UnsupportedBluetoothException(new ByteArrayInputStream(INPUT), KEYS, 0, iv, rounds, mode);
        byte[] output = new byte[16];
        assertEquals(16, stream.read(output, 0, 16));
        return output;
    }

    @Test
    public void modeThreeXorsEachBlockWithThePreviousInputBlockAndLeavesTheIvAlone() throws IOException {
        byte[] iv = {1, 2, 3, 4, 5, 6, 7, 8};
        // Mode 0 with no IV is the unchained baseline that mode 3 is compared against.
        byte[] plain = decrypt(null, 8, 0);
        byte[] chained = decrypt(iv, 8, 3);

        for (int i = 0; i < 16; i++) {
            // For the first block the previous block is the IV; for the second it is INPUT's first
            // 8 bytes.
            byte previous = i < 8 ? iv[i] : INPUT[i - 8];
            assertEquals("byte " + i, (byte) (plain[i] ^ previous), chained[i]);
        }
        // The IV array passed in must come back unchanged.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, iv);
    }

    @Test
    public void roundsAreClampedToFiveToSixteen() throws IOException {
        // 1 round is raised to 5 and 40 lowered to 16; 5 and 6 must differ, which shows the count
        // is used inside the range.
        assertArrayEquals(decrypt(null, 5, 0), decrypt(null, 1, 0));
        assertArrayEquals(decrypt(null, 16, 0), decrypt(null, 40, 0));
        assertFalse(Arrays.equals(decrypt(null, 5, 0), decrypt(null, 6, 0)));
    }

    @Test
    public void streamEndingInsideABlockIsRejected() {
        UnsupportedBluetoothException stream =
                new UnsupportedBluetoothException(new ByteArrayInputStream(new byte[12]), KEYS, 0, null, 8, 0);
        byte[] output = new byte[12];

        // Twelve bytes leave a 4-byte tail of an 8-byte block.
        assertThrows(IllegalStateException.class, () -> stream.read(output, 0, 12));
    }
}
