package unnamed;

/**
 * Holds a boolean flag; subclasses say what happens at begin and end.
 */
public abstract class FlagBase {
    private boolean value;

    protected FlagBase(boolean value) {
        this.value = value;
    }

    protected abstract void begin();

    protected abstract void end();
}
