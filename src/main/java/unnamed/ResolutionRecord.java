package unnamed;

/**
 * What building one child injector needs: its parent, the run mode and its own elements.
 */
final class ResolutionRecord {
    private InjectorCore parent;
    private RunMode mode;
    private Token elements;

    ResolutionRecord with(InjectorCore parent) {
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
}
