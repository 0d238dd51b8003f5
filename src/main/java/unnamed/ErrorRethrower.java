package unnamed;

/**
 * Rethrows the error a run of AsyncTask recorded, as it is (checked ones too).
 */
public final class ErrorRethrower extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public ErrorRethrower(AsyncTask<?, ?> task) {
    }

    @Override
    public final Object apply(Object error) {
        throw ErrorRethrower.<RuntimeException>sneakyThrow((Exception) error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
