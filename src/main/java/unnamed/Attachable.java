package unnamed;

/**
 * Told once every binding of the injector exists, so it can look up the bindings it depends on.
 * Lookup failures are added to the collector.
 */
interface Attachable {
    void attach(ErrorCollector errors);
}
