package unnamed;

public class ElementListHandler extends AbstractHandler {

final ElementList owner;

protected ElementListHandler(final ElementList owner) {
  this.owner = owner;
}

/**
 * Running this handler returns it to the owner's entry pool.
 */
@Override public void run() {
  owner.entryPool.release(this);
}

/**
 * Hands the inherited handler to the listener.
 */
@Override public void accept(final ChangeListener dh) {
  dh.onChanged(handler);
}

}
