/*
 * Immutable binding that pairs a source object and a generic type with a fixed, non-null instance;
 * visitors reach it through accept.
 */
package unnamed;

import java.util.Set;

public final class Binding<T>
  implements BindingElement {
  private final Object source;
  private final GenericType<T> type;
  private final T instance;

  public Binding(Object source, GenericType<T> type, T instance)
  {
    this.source = Checks.notNull(source, "source");
    this.type = Checks.notNull(type, "type");
    this.instance = Checks.notNull(instance, "instance");
  }

  public T getInstance() {
    return this.instance;
  }

  @Override
  public <R> R accept(BindingVisitor<R> visitor)
  {
    return visitor.visit(this);
  }

  public Set<InjectionPoint> getTypes()
  {
    // The injection points come from the instance's runtime class, not from the declared
    // GenericType, so a subclass instance can expose more points.
    return InjectionPoint.typesOf(this.instance.getClass());
  }

  @Override
  public Object getSource()
  {
    return this.source;
  }
}
