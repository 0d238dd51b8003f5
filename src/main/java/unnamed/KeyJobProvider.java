/*
 * A pool whose createInstance builds each new RotateNode bound to the SceneNode given at
 * construction.
 */
package unnamed;

class KeyJobProvider extends ObjectPool2<RotateNode> {

    KeyJobProvider(SceneNode context) {
        this.context = context;
    }

    final SceneNode context;

    @Override
    protected RotateNode createInstance() {
        return new RotateNode(context);
    }
}
