package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Base of the visitors that take the injector's configuration elements apart. Each visit answers
 * whether the element is fully handled; process drops the elements that are.
 */
abstract class BaseVisitor implements BindingVisitor<Boolean> {
    protected ErrorCollector errors;
    /** The injector being built, set while process runs. */
    protected Environment context;

    protected BaseVisitor(ErrorCollector errors) {
        this.errors = errors;
    }

    /**
     * Visits every element for the injector, each with errors sourced at the element, and removes
     * the handled ones from the list.
     */
    public void process(Environment injector, List<? extends BindingElement> elements) {
        ErrorCollector allErrors = errors;
        context = injector;
        try {
            for (Iterator<? extends BindingElement> i = elements.iterator(); i.hasNext(); ) {
                BindingElement element = i.next();
                errors = allErrors.withSource(element.getSource());
                Boolean done = element instanceof Token ? visit((Token) element) : element.accept(this);
                if (done) {
                    i.remove();
                }
            }
        } finally {
            errors = allErrors;
            context = null;
        }
    }

    @Override
    public <T> Boolean visit(DelegatingRef<T> lookup) {
        return false;
    }

    @Override
    public Boolean visit(ScopedBinding binding) {
        return false;
    }

    @Override
    public <T> Boolean visit(Binding<T> request) {
        return false;
    }

    @Override
    public <T> Boolean visit(Enumerable<T> binding) {
        return false;
    }

    public Boolean visit(Token token) {
        return false;
    }
}
