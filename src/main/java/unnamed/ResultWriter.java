/*
 * A function that takes an index, looks up the child result at that position of the held result,
 * and passes it to the serializer's writeResult together with the held stream.
 */
package unnamed;

import com.renvonix.quadrant.api.score.SimpleResult;

import java.io.DataOutputStream;

/**
 * Writes the child result at the given index the way BenchmarkResultSerializer writes a result.
 */
public final class ResultWriter extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final BenchmarkResultSerializer serializer;
    private final DataOutputStream stream;
    private final SimpleResult result;

    public ResultWriter(BenchmarkResultSerializer serializer, DataOutputStream stream, SimpleResult result) {
        this.serializer = serializer;
        this.stream = stream;
        this.result = result;
    }

    public final void write(int index) {
        // The index goes straight to List.get, so an out-of-range value throws before anything is
        // written.
        serializer.writeResult(stream, result.getChildResults().get(index));
    }

    @Override
    public final Object apply(Object index) {
        // The argument must be an Integer: null fails on unboxing, and any other type throws
        // ClassCastException.
        write(((Integer) index).intValue());
        return Unit.INSTANCE;
    }
}
