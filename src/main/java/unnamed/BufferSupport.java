package unnamed;

/**
 * Bodies of the Buffer trait for the wrapped JDK lists and the array wrappers: bulk additions,
 * the buffer copy and the string prefix.
 */
public final class BufferSupport {
    private BufferSupport() {
    }

    public static void init(Object self) {
    }

    public static void install(Object self) {
    }

    public static void addAll(Object self, Object source) {
        Delegates.addAll(self, source);
    }

    public static void configure(Object self, Object source) {
        Delegates.addAll(self, source);
    }

    public static <T> T toBuffer(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }

    public static String prefix(Object self) {
        return Delegates.stringPrefix(self);
    }
}
