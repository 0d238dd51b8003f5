package unnamed;

/**
 * Source of the memory figures.
 */
public interface MemInfoProvider {
    MemInfo getInfo();
}
