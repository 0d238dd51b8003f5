package unnamed;

/**
 * One scratch slot per thread for the id glGenTextures writes.
 */
final class TextureIdBuffer extends ThreadLocal<int[]> {
    final TextureLoader owner;

    TextureIdBuffer(TextureLoader owner) {
        this.owner = owner;
    }

    @Override
    protected int[] initialValue() {
        return new int[1];
    }
}
