package unnamed;

class IoProvider extends ObjectPool2<IoTask> {

    IoProvider(SceneNode context) {
        this.context = context;
    }

    final SceneNode context;

    @Override
    protected IoTask createInstance() {
        return new IoTask(context);
    }
}
