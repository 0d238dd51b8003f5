/*
 * Spreads an int's bits through six alternating shift-add and shift-xor steps, and equal inputs
 * always give equal outputs.
 */
package unnamed;

final class HashMixer
{
	private HashMixer() {}

	// integer bit-mixing hash
	static int mix(int value)
	{
		int key = value;

		key += (key << 15 ^ 0xffffcd7d);
		key ^= (key >>> 10);
		key += (key << 3);
		key ^= (key >>> 6);
		key += (key << 2) + (key << 14);
		key ^= (key >>> 16);

		return key;
	}
}
