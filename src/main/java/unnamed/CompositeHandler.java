/*
 * Handler that chains an inherited handler with export flags and a secondary handler, all three
 * built on one StoreProvider.
 */
package unnamed;

public final class CompositeHandler extends BaseHandler {

  private ExportFlags first;
  private SecondaryHandler second;

  protected CompositeHandler(final StoreProvider b) {
    super(b, new ClearingHandler());
    this.first = new ExportFlags(b);
    this.second = new SecondaryHandler(b);
  }

  @Override
  public void process(final Surface tokens, final Coordinates y, final Cursor x) {
    // Order matters: the inherited handler is cleared and rerun first, then the export flags, the
    // inherited settings and the secondary handler are applied to the same coordinates.
    handler.clear();
    handler.process(tokens, y, x);
    first.apply(handler, y, x);
    y.apply(settings);
    second.apply(handler, y, x);
  }

}
