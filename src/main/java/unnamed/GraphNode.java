package unnamed;

/**
 * A scene graph node holding a list of transforms: begin applies them on top of the current
 * matrix, end restores the matrix.
 */
public interface GraphNode {
    void clear();

    void rotateZ(float angle);

    void rotateY(float angle);

    void translate(float x, float y, float z);

    void begin(Settings2 event);

    void end(Settings2 event);
}
