package unnamed;

/**
 * Source of the CPU details.
 */
public interface InfoSource {
    CpuInfo get();
}
