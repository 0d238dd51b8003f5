package unnamed;

/**
 * State of one resolution on the current thread: the dependency being resolved right now.
 */
public final class ResolutionContext {
    private Dependency<?> dependency;

    public void setDependency(Dependency<?> dependency) {
        this.dependency = dependency;
    }
}
