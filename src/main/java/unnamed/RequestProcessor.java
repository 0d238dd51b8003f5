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

    public void process(InjectorCore context, List<?> requests) {
        ErrorCollector errorsAnyElement = this.errors;
        this.context = context;
        try {
            for (Iterator<?> i = requests.iterator(); i.hasNext(); ) {
                Object request = i.next();
                Boolean handled = Boolean.FALSE;
                if (request instanceof Binding) {
                    this.errors = errorsAnyElement.withSource(((Binding<?>) request).getSource());
                    handled = visitResult((Binding<?>) request);
                } else if (request instanceof FrameRequest) {
                    this.errors = errorsAnyElement.withSource(((FrameRequest) request).getSource());
                    handled = visitFrame((FrameRequest) request);
                } else if (request instanceof Token) {
                    this.errors = errorsAnyElement.withSource(((Token) request).getSource());
                    handled = visit((Token) request);
                }
                if (handled) {
                    i.remove();
                }
            }
        } finally {
            this.errors = errorsAnyElement;
            this.context = null;
        }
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
