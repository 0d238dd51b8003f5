package unnamed;

final class ReleaseVisitor extends Operation {
    /**
     * Releasing a resource only closes it.
     */
    public void release(Resource resource) {
        resource.close();
    }
}
