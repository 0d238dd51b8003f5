package unnamed;

/**
 * Logs each outcome at a fixed level: success at debug, failure at info, cancel at trace, success
 * with error at error, failure with error at debug.
 */
public final class ReportingObserver implements ResultObserver {

    private final Source source;

    public ReportingObserver(final Source source) {
        this.source = source;
        LogUtil.touchLogger(this);
    }

    @Override
    public void onSuccess(final Action<String> agent) {
        LogUtil.logDebug(this, agent);
    }

    @Override
    public void onSuccessError(final Action<String> agent,
                               final Throwable cause) {
        LogUtil.logErrorWithCause(this, agent, cause);
    }

    @Override
    public void onFailure(final Action<String> agent) {
        LogUtil.logInfo(this, agent);
    }

    @Override
    public void onFailureError(final Action<String> agent,
                               final Throwable cause) {
        LogUtil.logDebugWithCause(this, agent, cause);
    }

    @Override
    public Source getSource() {
        return source;
    }

    @Override
    public void onCancel(final Action<String> agent) {
        LogUtil.logTrace(this, agent);
    }

}
