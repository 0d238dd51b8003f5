/*
 * Holds one instance that the static initializer creates and the constructor stores in INSTANCE.
 * Each lazy field is guarded by a bit in a volatile int, which is checked once without a lock and
 * again while holding the instance's lock. getTraceSuppression creates its Toggle on the first
 * call and registers its key and description in the settings table, which is itself created
 * lazily.
 */
package unnamed;

public final class TraceSettings {
    /* set by the constructor, which the static initializer runs once */
    public static TraceSettings INSTANCE = null;

    public volatile int flags;

    private ParallelHashTable<String, String> settings;
    private Toggle traceSuppression;

    private volatile int settingsFlags;

    static {
        new TraceSettings();
    }

    private Toggle createSetting(String name, String descr) {
        // Names starting with "java." go to create; all other names go to createFiltered.
        return register(name.startsWith("java.") ?
                TypeFactory.INSTANCE.create(name) :
                TypeFactory.INSTANCE.createFiltered(name), descr);
    }

    @SuppressWarnings("unchecked")
    private <P extends SettingProperty<?>> P register(P s, String descr) {
        // Records key to description and returns s unchanged, so callers can use it inline.
        loadSettings().put(s.getKey(), descr);
        return s;
    }

    private ParallelHashTable<String, String> loadSettings() {
        if ((settingsFlags & 0x1) == 0) {
            synchronized (this) {
                // The second check inside the lock stops two threads from each creating a table.
                if ((settingsFlags & 0x1) == 0) {
                    settings = new ParallelHashTable<String, String>();
                    // The bit is set after the assignment, so a thread that sees it without the
                    // lock also sees the table.
                    settingsFlags |= 0x1;
                }
            }
        }
        return settings;
    }

    public Toggle getTraceSuppression() {
        if ((flags & 0x8) == 0) {
            synchronized (this) {
                if ((flags & 0x8) == 0) {
                    traceSuppression = createSetting("scala.control.noTraceSuppression", "scala should not suppress any stack trace creation");
                    // The flag is set only after the Toggle is assigned, so a reader that skips
                    // the lock never gets a null.
                    flags |= 0x8;
                }
            }
        }
        return traceSuppression;
    }

    private TraceSettings() {
        INSTANCE = this;
    }

}
