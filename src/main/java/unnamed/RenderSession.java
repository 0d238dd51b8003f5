package unnamed;

/**
 * A renderer whose disposal is reported by {@link DisposedRendererMessage}.
 */
public interface RenderSession {
}
