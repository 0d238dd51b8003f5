package unnamed;

/**
 * An object that runs its work through an injected {@link TaskScheduler}.
 */
public interface RoboScoped {
    void setRunnerProvider(TaskScheduler scheduler);

    TaskScheduler getRunnerProvider();
}
