package unnamed;

/**
 * Declares a visitor with one visit method that receives a Resettable.
 */
public interface VisitorBase {
    void visit(Resettable resettable);
}
