package unnamed;

/**
 * How outlines are stroked: the pen a Canvas2 draws lines and shape edges with.
 */
public interface LabelFormat {
}
