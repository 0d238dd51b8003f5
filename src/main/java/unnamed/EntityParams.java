package unnamed;

/**
 * Passed to a block's draw: whether the block should collect entities for what it draws.
 */
public interface EntityParams {
    boolean generateEntities();
}
