package unnamed;

/**
 * Collection that stands for itself; SinkUtil.identity returns it unchanged.
 */
public interface SelfReference {
}
