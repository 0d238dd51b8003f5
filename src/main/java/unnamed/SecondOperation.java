package unnamed;

/**
 * Texture environment mode GL_DECAL.
 */
final class SecondOperation extends Operation {
    @Override
    public void perform(OperationTarget o) {
        o.setTextureMode(8449);
    }
}
