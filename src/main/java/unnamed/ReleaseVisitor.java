/*
 * Closes whatever Resource it is given; a null resource throws NullPointerException.
 */
package unnamed;

final class ReleaseVisitor {
    public void release(Resource resource) {
        resource.close();
    }
}
