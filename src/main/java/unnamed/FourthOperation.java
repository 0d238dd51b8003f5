package unnamed;

/**
 * Texture environment mode GL_REPLACE.
 */
final class FourthOperation extends Operation {
    @Override
    public void perform(OperationTarget o) {
        o.setTextureMode(7681);
    }
}
