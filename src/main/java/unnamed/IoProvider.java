/*
 * A pool whose createInstance builds each new TranslateNode bound to the SceneNode given at
 * construction.
 */
package unnamed;

class IoProvider extends ObjectPool2<TranslateNode> {

    IoProvider(SceneNode context) {
        this.context = context;
    }

    final SceneNode context;

    @Override
    protected TranslateNode createInstance() {
        return new TranslateNode(context);
    }
}
