/*
 * Declares attaching a Vec4 handle, reading it back and reporting activity.
 */
package unnamed;

public interface Cursor {
    void attach(Vec4 handle);
    boolean isActive();
    Vec4 getHandle();
}
