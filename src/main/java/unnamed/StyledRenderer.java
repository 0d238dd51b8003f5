/*
 * A renderer whose style starts with fill, shadow and outline off; each draw turns outline on and
 * fill off before the base draw runs.
 */
package unnamed;

public class StyledRenderer extends SecondaryHandler {

  public StyledRenderer(StoreProvider s) {
    super(s);
  }

  @Override
  protected Settings2 createStyle(StoreProvider s) {
    Settings2 setup = super.createStyle(s);
    setup.setFilled(false);
    setup.setShadowed(false);
    setup.setOutlined(false);
    return setup;
  }

  @Override
  public void draw(Sink canvas, Coordinates model, Cursor cursor) {
    style.setOutlined(true);
    style.setFilled(false);
    
    super.draw(canvas, model, cursor);
  }
}
