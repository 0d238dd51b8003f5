package unnamed;

/**
 * A render system: the GL state a render pass sets (depth and stencil tests, stencil function and
 * actions, texture environment, matrix mode, colour writes), clearing the buffers, the camera
 * projection and viewport, and the factories of meshes, surface states, scene nodes and lights.
 * As an {@link ExportContext} it clears the buffers a pass asks for.
 */
public interface StoreProvider extends ExportContext {
    Light createLight(Surface surface);

    void applyPerspective(float x, float y, float z, float xRot, float yRot, float zRot, float near, float far, float fovx, float fovy);

    void setViewport(int x, int y, int width, int height);

    void bindStencilFunction(StencilFunction function, int reference);

    void setMode(Mode mode);

    void setActions(ActionKind fail, ActionKind depthFail, ActionKind pass);

    void setOperation(Operation operation);

    void setTexturing(boolean texturing);

    /** Clears the colour, depth and stencil buffers asked for; a non-null colour is the new clear colour. */
    void clear(boolean color, boolean depth, boolean stencil, Vec4 clearColor);

    void setBuffering(boolean enable);

    void endFrame();

    void setFramebufferEnabled(boolean enable);

    void release();

    ContextProvider<?> getContextProvider();

    TriangleMeshBuilder<?> createTriangleBuilder();

    IndexedMeshBuilder<?> createIndexedBuilder();

    ValueVisitor createValueVisitor();

    GraphNode createSceneNode();

    Light createLight();

    boolean supportsQueries();

    /** A leaf surface drawing the given mesh. */
    Marker createSession(Texture mesh);

    /** New draw settings (all flags off). */
    Settings2 createStore();

    @Override
    default void configure(boolean color, boolean depth, boolean stencil, Vec4 clearColor) {
        clear(color, depth, stencil, clearColor);
    }
}
