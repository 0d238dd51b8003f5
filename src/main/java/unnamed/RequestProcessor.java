package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Works through the injection requests of a configuration for one injector. Each request the
 * processor handles (its visit method returns true) is removed from the list given to process.
 */
abstract class RequestProcessor {
    protected ErrorCollector errors;
    protected InjectorCore context;

    protected RequestProcessor(ErrorCollector errors) {
        this.errors = errors;
    }

    /** A request to inject the members of an instance. */
    public Boolean visitResult(Binding binding) {
        return false;
    }

    /** A request to inject the static members of a type. */
    public Boolean visitFrame(FrameRequest frame) {
        return false;
    }

    /** Elements configured apart, for an injector of their own. */
    public Boolean visit(Token token) {
        return false;
    }
}
