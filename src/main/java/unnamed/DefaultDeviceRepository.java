package unnamed;

/**
 * Runs a 2D benchmark scene on the current activity's screen and returns its frame rate.
 */
public class DefaultDeviceRepository extends AsyncTask<SessionRequest, SceneLayout> implements DeviceRepository {
    @Flagged
    private BenchmarkConfig config;

    @Override
    public SceneLayout createResult(SessionRequest request) {
        return new SceneLayout(getActivity(), config, this);
    }
}
