/*
 * Passes three flags (default true, true, false; only the third has a setter) with the cursor's
 * handle to context.configure on each process or apply; the sink and coordinates are ignored.
 */
package unnamed;

public final class ExportFlags extends ContextHolder {
  private boolean first;
  private boolean second;
  private boolean third;
  
  public void process(Sink sink, Coordinates coord, Cursor value) {
    context.configure(first, second, third, value.getHandle());
  }
  
  public void setThird(boolean x) {
    third = x;
  }
  
  public ExportFlags(ExportContext context) {
    super(context);
    
    first = true;
    second = true;
    third = false;
  }

  public void apply(Sink sink, Coordinates coord, Cursor value) {
    process(sink, coord, value);
  }
}
