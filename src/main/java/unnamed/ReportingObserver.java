/*
 * Routes each ResultObserver callback to one LogUtil call at a fixed level, passing itself as the
 * logging context. It exposes the AppLogger it was built with as its source.
 */
package unnamed;

public final class ReportingObserver implements ResultObserver {

    private final AppLogger source;

    public ReportingObserver(final AppLogger source) {
        this.source = source;
        LogUtil.touchLogger(this);
    }

    @Override
    public void onSuccess(final Filter<String> agent) {
        LogUtil.logDebug(this, agent);
    }

    @Override
    public void onSuccessError(final Filter<String> agent,
                               final Throwable cause) {
        // An error raised on the success path is logged at error level. The failure-path error
        // goes only to debug.
        LogUtil.logErrorWithCause(this, agent, cause);
    }

    @Override
    public void onFailure(final Filter<String> agent) {
        LogUtil.logInfo(this, agent);
    }

    @Override
    public void onFailureError(final Filter<String> agent,
                               final Throwable cause) {
        LogUtil.logDebugWithCause(this, agent, cause);
    }

    @Override
    public AppLogger getSource() {
        return source;
    }

    @Override
    public void onCancel(final Filter<String> agent) {
        // Cancellations are logged at trace, the lowest level used here.
        LogUtil.logTrace(this, agent);
    }

}
