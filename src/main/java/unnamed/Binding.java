package unnamed;

import java.util.Set;

public final class Binding<T>
  implements Element {
  private final Object source;
  private final TypeKey<T> type;
  private final T instance;

  public Binding(Object source, TypeKey<T> type, T instance)
  {
    this.source = Checks.notNull(source, "source");
    this.type = Checks.notNull(type, "type");
    this.instance = Checks.notNull(instance, "instance");
  }

  public T getInstance() {
    return this.instance;
  }

  @Override
  public <R> R accept(ElementVisitor<R> visitor)
  {
    return visitor.visit(this);
  }

  public Set<KeyType> getTypes()
  {
    // Types come from the instance's runtime class, which may be a subclass of the bound type.
    return KeyType.typesOf(this.instance.getClass());
  }

  @Override
  public Object getSource()
  {
    return this.source;
  }
}
