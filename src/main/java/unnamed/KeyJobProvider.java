package unnamed;

class KeyJobProvider extends ObjectPool2<KeyJob> {

    KeyJobProvider(SceneNode context) {
        this.context = context;
    }

    final SceneNode context;

    @Override
    protected KeyJob createInstance() {
        return new KeyJob(context);
    }
}
