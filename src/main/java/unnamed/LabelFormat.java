package unnamed;

/**
 * How outlines are stroked: the pen a Graphics2D draws lines and shape edges with.
 */
public interface LabelFormat {
}
