/*
 * Times lookups in a small prefix tree. setUp stores a tree of five words for the current thread.
 * Each iteration then makes 1000 contains calls on it, in rounds of five that pass three inserted
 * words and two strings that were not inserted. tearDown clears the thread's tree.
 */
package unnamed;

import com.renvonix.quadrant.core.ExecutionContext;

public class BranchingLogicBenchmark extends com.renvonix.quadrant.core.BenchmarkSuiteBase<ExecutionContext> {
    /**
     * runIteration needs setUp to have run on the same thread, or get returns null.
     */
    private ThreadLocal<PrefixTree> dictionaries = new ThreadLocal<PrefixTree>();

    public BranchingLogicBenchmark() {
        super("benchmark_cpu_branching_logic", 20, 20);
    }

    @Override
    protected void runIteration(ExecutionContext context) {
        PrefixTree dictionary = dictionaries.get();
        for (int i = 0; i < 200; i++) {
            dictionary.contains("house");
            dictionary.contains("hose");
            dictionary.contains("hospita");
            dictionary.contains("householdership");
            dictionary.contains("householderships");
        }
    }

    @Override
    protected void tearDown(ExecutionContext context) {
        dictionaries.set(null);
    }

    @Override
    protected void setUp(ExecutionContext context) {
        PrefixTree dictionary = new PrefixTree();
        dictionary.insert("house");
        dictionary.insert("hose");
        dictionary.insert("hospital");
        dictionary.insert("rose");
        dictionary.insert("householdership");
        dictionaries.set(dictionary);
    }
}
