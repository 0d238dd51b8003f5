package unnamed;

/**
 * Texture environment mode GL_BLEND.
 */
final class ThirdOperation extends Operation {
    @Override
    public void perform(OperationTarget o) {
        o.setTextureMode(3042);
    }
}
