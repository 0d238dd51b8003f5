/*
 * Interface for Identified items that can also report a Descriptor and the URI that locates them.
 */
package unnamed;

import java.net.URI;

public abstract interface Locatable
  extends Identified
{
  public abstract Descriptor getDescriptor();

  public abstract URI getUri();
}
