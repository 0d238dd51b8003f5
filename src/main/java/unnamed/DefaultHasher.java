/*
 * Keeps the digest state as five 32-bit chaining words and an 80-word schedule whose first 16
 * slots collect big-endian words from the base class. Once 16 words are in, finishDigest
 * compresses the block into the state and clears the slots. processLength puts the 64-bit bit
 * length in the last two slots. digest writes the five state words out as 20 bytes and resets for
 * the next message.
 */
package unnamed;

/**
 * SHA-1 on {@link BlockDigestBase}: the base hands over one 32-bit word at a time.
 */
public class DefaultHasher extends BlockDigestBase {
    private static final int DIGEST_LENGTH = 20;

    private int h1, h2, h3, h4, h5;
    private final int[] words = new int[80];
    private int wordOff;

    public DefaultHasher() {
        reset();
    }

    @Override
    public int digestLength() {
        return DIGEST_LENGTH;
    }

    @Override
    protected void processBlock(byte[] in, int off) {
        // Four bytes become one word, most significant first: bytes 0x01 0x02 0x03 0x04 give
        // 0x01020304.
        words[wordOff++] = ((in[off] & 0xff) << 24) | ((in[off + 1] & 0xff) << 16)
                | ((in[off + 2] & 0xff) << 8) | (in[off + 3] & 0xff);
        if (wordOff == 16) {
            finishDigest();
        }
    }

    @Override
    protected void processLength(long bitLength) {
        // Words 14 and 15 hold the length, so a block already holding 15 words is compressed first
        // and the length goes into a fresh, zeroed block.
        if (wordOff > 14) {
            finishDigest();
        }
        words[14] = (int) (bitLength >>> 32);
        words[15] = (int) bitLength;
    }

    /** Compresses the 16 buffered words into the state. */
    @Override
    protected void finishDigest() {
        // Each schedule word from 16 to 79 is the XOR of four earlier words, rotated left by one
        // bit.
        for (int i = 16; i < 80; i++) {
            int t = words[i - 3] ^ words[i - 8] ^ words[i - 14] ^ words[i - 16];
            words[i] = (t << 1) | (t >>> 31);
        }
        int a = h1, b = h2, c = h3, d = h4, e = h5;
        // The 80 steps run in four groups of 20, each with its own mixing function and round
        // constant.
        for (int i = 0; i < 80; i++) {
            int f;
            int k;
            if (i < 20) {
                f = (b & c) | (~b & d);
                k = 0x5a827999;
            } else if (i < 40) {
                f = b ^ c ^ d;
                k = 0x6ed9eba1;
            } else if (i < 60) {
                f = (b & c) | (b & d) | (c & d);
                k = 0x8f1bbcdc;
            } else {
                f = b ^ c ^ d;
                k = 0xca62c1d6;
            }
            int t = ((a << 5) | (a >>> 27)) + f + e + k + words[i];
            e = d;
            d = c;
            c = (b << 30) | (b >>> 2);
            b = a;
            a = t;
        }
        h1 += a;
        h2 += b;
        h3 += c;
        h4 += d;
        h5 += e;
        wordOff = 0;
        // The first 16 slots are zeroed so that any word the next block does not write, such as
        // the slots before the length, reads as 0.
        for (int i = 0; i < 16; i++) {
            words[i] = 0;
        }
    }

    @Override
    public int digest(byte[] out, int off) {
        finish();
        putInt(h1, out, off);
        putInt(h2, out, off + 4);
        putInt(h3, out, off + 8);
        putInt(h4, out, off + 12);
        putInt(h5, out, off + 16);
        // The state is reset after writing, so the same object can hash the next message from the
        // initial values.
        reset();
        return DIGEST_LENGTH;
    }

    @Override
    public void reset() {
        super.reset();
        h1 = 0x67452301;
        h2 = 0xefcdab89;
        h3 = 0x98badcfe;
        h4 = 0x10325476;
        h5 = 0xc3d2e1f0;
        wordOff = 0;
        for (int i = 0; i < words.length; i++) {
            words[i] = 0;
        }
    }

    private static void putInt(int value, byte[] out, int off) {
        out[off] = (byte) (value >>> 24);
        out[off + 1] = (byte) (value >>> 16);
        out[off + 2] = (byte) (value >>> 8);
        out[off + 3] = (byte) value;
    }
}
