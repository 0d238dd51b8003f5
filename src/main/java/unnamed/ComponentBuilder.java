/*
 * Builds and caches member-injection bindings for a type. createBinding gathers the type's
 * injection points, turns each into a field or method injector, then offers the type to every
 * listener whose matcher accepts it, and finally wraps the injectors and the finished Encounter in
 * a MembersBinding. Callers normally go through get, which reads a cache constructed with this
 * builder. Errors accumulate in the caller's ErrorCollector, and checkNewErrors is called with the
 * error count taken on entry, once before any listener runs and once after the encounter is
 * finished.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

class ComponentBuilder {

  /**
   * Keyed by type; the cache receives this builder when it is constructed.
   */
  private final FailableCache<GenericType<?>, MembersBinding<?>> cache = new BindingCache(this);

  private final InjectorCore owner;

  private final ImmutableList<ListenerBinding> handlers;

  ComponentBuilder(InjectorCore injector, List<ListenerBinding> handlers) {
    this.owner = injector;
    this.handlers = ImmutableList.copyOf(handlers);
  }

  final <T> MembersBinding<T> createBinding(GenericType<T> key, ErrorCollector errors) throws LookupException {
    // Error count on entry, handed to both checkNewErrors calls below.
    int e = errors.size();

    Set<InjectionPoint> items;
    try {
      items = InjectionPoint.forType(key);
    } catch (ConfigurationException ex) {
      errors.merge(ex.getErrors());
      // A configuration failure does not stop the build: its errors are merged into the collector
      // and the partial set of injection points carried by the exception is processed instead.
      items = (Set<InjectionPoint>) ex.getPartialValue();
    }
    ImmutableList<MemberInjector> dependencies = buildHandles(items, errors);
    errors.checkNewErrors(e);

    Encounter wirer = new Encounter<>(errors, owner.resolver);
    for (ListenerBinding h : handlers) {
      if (h.getMatcher().matches(key)) {
        // A listener that throws a RuntimeException is recorded against that listener and key, and
        // the loop goes on with the remaining handlers.
        try {
          h.getListener().onType(key, wirer);
        } catch (RuntimeException runtimeException) {
          errors.listenerFailed(h, key, runtimeException);
        }
      }
    }
    // Called once, after every matching listener has seen the encounter and before the second
    // error check.
    wirer.finish();

    errors.checkNewErrors(e);

    return new MembersBinding<T>(owner, key, wirer, dependencies);
  }

  ImmutableList<MemberInjector> buildHandles(Set<InjectionPoint> items, ErrorCollector errors) {
    List<MemberInjector> dependenciesBuilder = ListFactory.create();
    for (InjectionPoint item : items) {
      // A point whose injector constructor throws LookupException is dropped, and the loop
      // continues with the next point.
      try {
        ErrorCollector curErrors;
        // Optional points get a fresh ErrorCollector of their own, so their failures are not added
        // to the caller's collector; required points use a collector derived from the caller's,
        // with the point as source.
        if (item.isOptional()) {
          curErrors = new ErrorCollector(item);
        } else {
          curErrors = errors.withSource(item);
        }
        MemberInjector builtInstance;
        // Field members become FieldInjector; any other member, such as a method, becomes
        // MethodInvoker.
        if (item.getMember() instanceof Field) {
          builtInstance = new FieldInjector(owner, item, curErrors);
        } else {
          builtInstance = new MethodInvoker(owner, item, curErrors);
        }
        dependenciesBuilder.add(builtInstance);
      } catch (LookupException ignored) {
        // members that cannot be built are left out
      }
    }
    return ImmutableList.copyOf(dependenciesBuilder);
  }

  /**
   * The cache holds wildcard-typed bindings, so the result is cast back to the caller's T.
   */
  @SuppressWarnings("unchecked")
  public <T> MembersBinding<T> get(GenericType<T> key, ErrorCollector errors)
      throws LookupException {
    return (MembersBinding<T>) cache.get(key, errors);
  }

  public boolean hasEntries() {
    return !handlers.isEmpty();
  }
}
