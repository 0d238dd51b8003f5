/*
 * When applied, closes the held input stream and returns Unit.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Closes the stream a source reads from.
 */
public final class StreamCloseFilter extends Callable2<Unit> implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    private final InputStream inputStream;

    public StreamCloseFilter(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public Unit apply() {
        try {
            inputStream.close();
        } catch (IOException e) {
            // Throws the checked IOException as it is, without wrapping it. E is inferred as
            // RuntimeException, so the compiler accepts the throw from apply, which declares no
            // checked exceptions.
            throw StreamCloseFilter.<RuntimeException>rethrow(e);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
