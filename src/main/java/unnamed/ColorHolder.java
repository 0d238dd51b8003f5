/*
 * A Cursor that returns the last Vec4 passed to attach, or null before any attach, and reports
 * itself active only after setEnabled(true).
 */
package unnamed;

public class ColorHolder implements Cursor {
    private Vec4 color;
    private boolean enabled = false;
    private boolean dirty = true;

    @Override
    public void attach(Vec4 fv) {
        this.color = fv;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isActive() { return enabled; }

    @Override
    public Vec4 getHandle() {
        return color;
    }
}
