/*
 * Decrypting input stream over 8-byte blocks. Each block is read whole from the wrapped stream,
 * run backward through a round loop with four int key words, optionally chained to the previous
 * ciphertext block when mode is 3, and then served byte by byte. The keys come from the first two
 * entries of keys, mixed with hashCode when it is nonzero and with DELTA otherwise. One byte of
 * look-ahead marks the last block, whose final byte gives the padding to drop. Truncated input
 * throws IllegalStateException.
 */
package com.velvetec.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class UnsupportedBluetoothException extends FilterInputStream {

    /**
     * Computed once and truncated to a short; each round scales it by the number of rounds
     * remaining.
     */
    private static final short DELTA = (short) ((Math.sqrt(5) - 1) * (Math.pow(2, 15)));

    private int rounds;

    private int mode;

    private int key0;

    private int key1;

    private int key2;

    private int key3;

    private int nextByte = 0x7FFFFFFF;

    private byte[] block = new byte[8];

    private byte[] previousBlock = new byte[8];

    private byte[] iv = new byte[8];

    private int pos, limit;


    @SuppressWarnings("IntegerMultiplicationImplicitCastToLong")
    public UnsupportedBluetoothException(
            InputStream input,
            int[] keys,
            int hashCode,
            byte[] iv,
            int rounds,
            int mode) {
        super(input);
        pos = 8;
        limit = 8;
        // Clamps rounds into 5..16; for example, 3 becomes 5 and 32 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;

        // The IV is copied only in mode 3, which needs at least 8 bytes; other modes leave it
        // zeroed and never read it.
        if (mode == 0x03) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }

        // Needs at least two entries in keys; keys[0] becomes the high half and keys[1] the low
        // half.
        long k = (((keys[0] & 0xFFFFFFFFL) << 32) | (keys[1] & 0xFFFFFFFFL));

        // With a nonzero hashCode: key0 is keys[1], key1 is keys[1] * hashCode with wrapping, key2
        // is keys[1] ^ hashCode, and key3 is keys[0].
        if (hashCode != 0) {
            int low = (int) k;
            key0 = low;
            key1 = (low * hashCode);
            key2 = (low ^ hashCode);
            key3 = (int) (k >> 32);
            return;
        }

        // With hashCode 0: key0 is keys[1], key2 is keys[0], key1 is the high half of DELTA times
        // k shifted right by 3, and key3 is the low half of that shifted value plus DELTA.
        key0 = (int) k;
        key1 = (int) (DELTA * (k >> 3) >> 32);
        key2 = (int) (k >> 32);
        key3 = (int) ((k >> 3) + DELTA);
    }

    @Override
    public final int read() throws IOException {
        fillBlock();

        if (pos >= limit) {
            return -1;
        }

        return block[pos++] & 0xFF;
    }

    @Override
    public final int read(byte[] dest, int off, int len) throws IOException {
        for (int i = off; i < off + len; i++) {
            fillBlock();

            if (pos >= limit) {
                if (i == off) {
                    return -1;
                }
                return len - (off + len - i);
            }
            dest[i] = block[pos++];
        }
        return len;
    }

    @Override
    public final long skip(long n) throws IOException {
        long i = 0;
        while (i < n) {
            if (read() == -1) {
                return i;
            }
            i++;
        }
        return i;
    }

    @Override
    public final int available() throws IOException {
        fillBlock();
        return limit - pos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    // TEA-style decryption of one 8-byte block; mode 3 chains blocks like CBC.
    private void decryptBlock() {
        if (mode == 3) {
            // The ciphertext is saved before it is decrypted in place, because it becomes the IV
            // for the next block.
            System.arraycopy(block, 0, previousBlock, 0, block.length);
        }

        // Packs four bytes big-endian; the masks stop negative bytes from sign-extending into
        // higher bits.
        int n0 = (((block[0] << 24) & 0xFF000000) + ((block[1] << 16) & 0x00FF0000) + ((block[2] << 8) & 0x0000FF00)
                + (block[3] & 0xFF));
        int n1 = (((block[4] << 24) & 0xFF000000) + ((block[5] << 16) & 0x00FF0000) + ((block[6] << 8) & 0x0000FF00)
                + (block[7] & 0xFF));

        for (int i = 0; i < rounds; i++) {
            // Runs the schedule in reverse: the multiplier goes from rounds down to 1, and n1 is
            // updated before n0 in each round.
            n1 -= ((n0 << 4) + key2) ^ (n0 + (DELTA * (rounds - i))) ^ ((n0 >>> 5) + key3);
            n0 -= ((n1 << 4) + key0) ^ (n1 + (DELTA * (rounds - i))) ^ ((n1 >>> 5) + key1);
        }

        block[0] = (byte) (n0 >> 24);
        block[1] = (byte) (n0 >> 16);
        block[2] = (byte) (n0 >> 8);
        block[3] = (byte) n0;

        block[4] = (byte) (n1 >> 24);
        block[5] = (byte) (n1 >> 16);
        block[6] = (byte) (n1 >> 8);
        block[7] = (byte) n1;

        // XORs with the previous ciphertext (the constructor IV for the first block), then stores
        // this block's ciphertext for the next one.
        if (mode == 0x03) {
            for (int i = 0; i < 8; i++) {
                block[i] = (byte) (block[i] ^ iv[i]);
            }

            System.arraycopy(previousBlock, 0, iv, 0, previousBlock.length);
        }
    }

    private int fillBlock() throws IOException {
        if (nextByte == 0x7FFFFFFF) {
            nextByte = in.read();
        }
        if (pos == 8) {
            block[0] = (byte) nextByte;
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int off = 1;
            int len = 8 - off;
            int total = len;
            do {
                // Exits once all seven remaining bytes have arrived, so read is never called with
                // a zero length.
                if (len <= 0) {
                    break;
                }

                int blockRead = in.read(block, off, len);
                if (blockRead <= 0) {
                    break;
                }

                total -= blockRead;
                off += blockRead;
                len -= blockRead;
            } while (true);
            if (total != 0) {
                throw new IllegalStateException("unexpected block size");
            }
            decryptBlock();

            // The last block carries the padding length in its final byte.
            nextByte = in.read();
            pos = 0;

            // For example, a last byte of 8 gives limit 0 and drops the whole final block, while 0
            // keeps all 8 bytes.
            limit = (nextByte < 0 ? 8 - (block[7] & 0xFF) : 8);
        }
        return limit;
    }
}
