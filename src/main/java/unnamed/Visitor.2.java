package unnamed;

/**
 * Single-method callback that receives a Resettable.
 */
public interface Visitor {
    void visit(Resettable resettable);
}
