package unnamed;

import java.io.IOException;

/**
 * Reads the next character code from the source's shared reader; -1 at the end of the stream.
 */
public final class NextCharRead extends Callable2<Object> implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public final LazyIntSupplier owner;

    public NextCharRead(LazyIntSupplier owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }

    public final int read() {
        try {
            return owner.source.getBufferedReader().read();
        } catch (IOException e) {
            // Passed on unwrapped, so a CharacterCodingException still reaches the codec's handler.
            throw NextCharRead.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable t) throws E {
        throw (E) t;
    }

    @Override
    public final Object apply() {
        return NumberUtils.boxInteger(read());
    }

    @Override
    public int apply$mcI$sp() {
        return read();
    }
}
