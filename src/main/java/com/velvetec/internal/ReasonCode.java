/*
 * Decrypting input stream. It reads fixed blocks of 4 to 8 bytes from the wrapped stream, XORs
 * each block with a key word that changes per block, and serves the resulting bytes. Two four-word
 * key arrays come from PermissionNotGrantedException.expandKeys, with every constructor int mixed
 * with keyB1. One byte of look-ahead detects the last block, whose final byte gives the number of
 * padding bytes to drop. Input that is not a whole number of blocks throws IllegalStateException.
 */
package com.velvetec.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ReasonCode extends FilterInputStream {

    private final int blockSize;

    /**
     * The sentinel means nothing has been read yet; afterwards the field holds the first byte of
     * the next block, or -1 at end.
     */
    private int nextByte = 0x7FFFFFFF;

    private byte[] buffer;

    private int pos, limit;

    private long[] keyA, keyB;

    private short counter;

    public ReasonCode(
            InputStream input,
            int keyA0,
            int keyA1,
            short blockSizeHint,
            int keyB0,
            int keyB1) {
        super(input);
        // Clamps the hint into 4..8; for example, 2 becomes 4, 12 becomes 8 and 6 stays 6.
        this.blockSize = Math.min(Math.max(blockSizeHint, 4), 8);
        this.buffer = new byte[this.blockSize];

        // Both start at blockSize, so the first read finds the buffer consumed and loads a block.
        pos = this.blockSize;
        limit = this.blockSize;
        keyA = PermissionNotGrantedException.expandKeys((keyA0 ^ keyB1), (this.blockSize ^ keyB1));
        keyB = PermissionNotGrantedException.expandKeys((keyA1 ^ keyB1), (keyB0 ^ keyB1));
    }

    @Override
    public final int read() throws IOException {
        ensureBlock();
        if (pos >= limit) {
            return -1;
        }
        return buffer[pos++] & 0xFF;
    }

    @Override
    public final int read(byte[] dest, int off, int len) throws IOException {
        for (int i = off; i < off + len; i++) {
            ensureBlock();
            if (pos >= limit) {
                if (i == off) {
                    return -1;
                }
                // Equals i - off, the number of bytes copied before the end was reached.
                return len - (off + len - i);
            }
            dest[i] = buffer[pos++];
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
        ensureBlock();
        return limit - pos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    // Advances the key state and XORs the block with the current key word.
    private void decryptBlock() {
        // The counter cycles 0..3 and selects which words feed the update; only slot (counter + 3)
        // % 4 of each array is rewritten per block.
        long t1 = keyA[counter % 4] * 0x7FFFFDCDL + keyB[(counter + 2) % 4];
        long t2 = (t1 % 0x7FFFFFFFL);
        t1 = keyA[(counter + 3) % 4] * 0x7FFFFDCDL + keyB[(counter + 2) % 4];
        keyB[(counter + 3) % 4] = t1 / 0x7FFFFFFFL;
        keyA[(counter + 3) % 4] = t2;

        // Byte i is XORed with byte i of the current keyA word, lowest byte first; a block size of
        // 8 uses all eight bytes of the word.
        for (int i = 0; i < blockSize; i++) {
            buffer[i] =
                    (byte)
                            ((buffer[i] ^ ((keyA[counter] >> (i << 3)) & 0xFF)));
        }

        counter = (short) ((counter + 1) % 4);
    }

    private int ensureBlock() throws IOException {
        if (nextByte == 0x7FFFFFFF) {
            nextByte = in.read();
        }
        // A new block is loaded only once every byte of the current one has been served.
        if (pos == blockSize) {
            buffer[0] = (byte) nextByte;
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int off = 1;
            int len = blockSize - off;
            int total = len;
            do {
                int blockRead = in.read(buffer, off, len);
                if (blockRead <= 0) {
                    break;
                }
                total -= blockRead;
                off += blockRead;
                len -= blockRead;
            } while (len > 0);

            if (total != 0) {
                throw new IllegalStateException("unexpected block size");
            }

            decryptBlock();

            // The last block carries the padding length in its final byte.
            nextByte = in.read();
            pos = 0;
            // For example, with blockSize 8 and a last byte of 3, limit is 5, so the final three
            // bytes are dropped.
            limit = (nextByte < 0 ? blockSize - (buffer[blockSize - 1] & 0xFF) : blockSize);
        }

        return limit;
    }
}
