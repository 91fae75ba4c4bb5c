/*
 * Checks the decrypting input stream ReasonCode with fixed key values. Every block but the last is
 * the input XORed with a key stream that does not depend on the input. The last block is cut short
 * by its final byte. The block-size hint is clamped, and a stream that is empty or ends inside a
 * block is rejected.
 */
package com.velvetec.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;

public class ReasonCodeTest {
    private static ReasonCode stream(byte[] input, int blockSizeHint) {
        // Every test uses the same four key values, so key streams taken from separate streams
        // match.
        return new ReasonCode(new ByteArrayInputStream(input), 0x1234, 0x5678, (short) blockSizeHint, 0x9ABC, 0xDEF0);
    }

    private static byte[] read(ReasonCode stream, int length) throws IOException {
        byte[] output = new byte[length];
        assertEquals(length, stream.read(output, 0, length));
        return output;
    }

    /** The key stream of the first two 8-byte blocks: what decrypting zeros gives. */
    private static byte[] keyStream() throws IOException {
        // Three zero blocks, so neither of the two blocks read is the last one; with zero input
        // the output is the key stream itself.
        return read(stream(new byte[24], 8), 16);
    }

    @Test
    public void decryptingXorsEveryBlockButTheLastWithAKeyStreamThatIgnoresTheInput() throws IOException {
        byte[] input = new byte[24];
        new Random(1).nextBytes(input);
        byte[] output = read(stream(input, 8), 16);
        byte[] key = keyStream();

        for (int i = 0; i < 16; i++) {
            assertEquals("byte " + i, input[i], (byte) (output[i] ^ key[i]));
        }
    }

    @Test
    public void lastBlockYieldsItsSizeLessItsFinalByteAndReadCountsWhatItCopied() throws IOException {
        byte[] key = keyStream();
        byte[] input = new byte[16];
        // Byte 15 decrypts to 3, so the last 8-byte block gives 8 - 3 = 5 bytes; adding the first
        // block's 8 makes the 13 that read returns.
        input[15] = (byte) (3 ^ key[15]);
        ReasonCode stream = stream(input, 8);
        byte[] output = new byte[24];

        assertEquals(13, stream.read(output, 2, 20));
        // The input is zero apart from byte 15, so output bytes from offset 2 onward equal the
        // first 13 key-stream bytes.
        assertArrayEquals(Arrays.copyOfRange(key, 0, 13), Arrays.copyOfRange(output, 2, 15));
        // After the last block, both forms of read report end of stream as -1.
        assertEquals(-1, stream.read(output, 0, 20));
        assertEquals(-1, stream.read());
    }

    @Test
    public void blockSizeHintIsClampedToFourToEight() throws IOException {
        // A hint of 2 is raised to 4 and a hint of 20 lowered to 8; available equals the clamped
        // block size here.
        assertEquals(4, stream(new byte[8], 2).available());
        assertEquals(8, stream(new byte[16], 20).available());
    }

    @Test
    public void streamEndingInsideABlockOrEmptyIsRejected() {
        for (byte[] input : new byte[][] {new byte[5], new byte[0]}) {
            // Five bytes end inside an 8-byte block, and zero bytes fail with the same message.
            IllegalStateException error = assertThrows(IllegalStateException.class, () -> stream(input, 8).read());
            assertEquals("unexpected block size", error.getMessage());
        }
    }
}
