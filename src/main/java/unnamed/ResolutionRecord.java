package unnamed;

/**
 * What building one child injector needs: its parent, the run mode and its own elements.
 */
final class ResolutionRecord {
    private Environment parent;
    private RunMode mode;
    private Token elements;

    ResolutionRecord with(Environment parent) {
        this.parent = parent;
        return this;
    }

    ResolutionRecord with(RunMode mode) {
        this.mode = mode;
        return this;
    }

    ResolutionRecord with(Token elements) {
        this.elements = elements;
        return this;
    }

    Environment getParent() {
        return parent;
    }

    RunMode getMode() {
        return mode;
    }

    Token getElements() {
        return elements;
    }
}
