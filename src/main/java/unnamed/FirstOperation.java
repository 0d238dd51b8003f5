package unnamed;

/**
 * Texture environment mode GL_MODULATE.
 */
final class FirstOperation extends Operation {
    @Override
    public void perform(OperationTarget o) {
        o.setTextureMode(8448);
    }
}
