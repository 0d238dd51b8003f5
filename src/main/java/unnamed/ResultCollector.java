/*
 * Appends one ResolutionRecord per visited token, built from the inherited context, the run
 * options and the token, and returns true each time.
 */
package unnamed;

import java.util.List;

/**
 * Collects a record for each visited token.
 */
class ResultCollector extends RequestProcessor {

    private final List<ResolutionRecord> results = ListFactory.newList();
    private final RunMode options;

    ResultCollector(ErrorCollector lookup, RunMode options) {
        super(lookup);
        this.options = options;
    }

    @Override
    public Boolean visit(Token token) {
        ResolutionRecord successes = new ResolutionRecord().with(context).with(options).with(token);
        results.add(successes);
        return true;
    }

    /**
     * Returns the live list, so records from later visits show up in it.
     */
    public List<ResolutionRecord> getResults() {
        return results;
    }

}
