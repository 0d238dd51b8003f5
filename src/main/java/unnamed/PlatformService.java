package unnamed;

/**
 * The platform's start-up work, run once by the application when it is created, after the
 * benchmarks' localizer is set.
 */
public interface PlatformService {
    void run();
}
