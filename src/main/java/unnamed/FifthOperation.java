package unnamed;

/**
 * Texture environment mode GL_ADD.
 */
final class FifthOperation extends Operation {
    @Override
    public void perform(OperationTarget o) {
        o.setTextureMode(260);
    }
}
