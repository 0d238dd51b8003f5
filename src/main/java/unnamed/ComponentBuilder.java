package unnamed;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

class ComponentBuilder {

  private final Cache<TypeKey<?>, MembersBinding<?>> cache = new BindingCache(this);

  private final Injector owner;

  private final ImmutableList<ListenerBinding> handlers;

  ComponentBuilder(Injector injector, List<ListenerBinding> handlers) {
    this.owner = injector;
    // Copied, so later changes to the caller's list do not affect this builder.
    this.handlers = ImmutableList.copyOf(handlers);
  }

  final <T> MembersBinding<T> createBinding(TypeKey<T> key, Errors errors) {
    // The error count on entry, so checkNewErrors looks only at errors added by this call.
    int e = errors.size();

    Set<MemberPoint> items;
    try {
      items = MemberPoint.forType(key);
    } catch (ConfigurationError ex) {
      // Keeps the partial member set and records its errors instead of stopping here.
      errors.merge(ex.getErrors());
      items = (Set<MemberPoint>) ex.getPartialValue();
    }
    ImmutableList<MemberInjector> dependencies = buildHandles(items, errors);
    // Checks member discovery and injector errors before any listener runs.
    errors.checkNewErrors(e);

    Encounter wirer = new Encounter<>(errors, owner.resolver);
    for (ListenerBinding h : handlers) {
      if (h.getMatcher().matches(key)) {
        try {
          h.getListener().onType(key, wirer);
        } catch (RuntimeException runtimeException) {
          // A failing listener is recorded, and the remaining listeners still run.
          errors.listenerFailed(h, key, runtimeException);
        }
      }
    }
    // Runs only after every matching listener has seen the encounter.
    wirer.finish();

    errors.checkNewErrors(e);

    return new MembersBinding<T>(owner, key, wirer, dependencies);
  }

  ImmutableList<MemberInjector> buildHandles(Set<MemberPoint> items, Errors errors) {
    List<MemberInjector> dependenciesBuilder = ListFactory.create();
    for (MemberPoint item : items) {
      try {
        Errors curErrors;
        if (item.isOptional()) {
          // An optional member gets its own Errors, so its failures are not added to errors.
          curErrors = new Errors(item);
        } else {
          curErrors = errors.withSource(item);
        }
        MemberInjector builtInstance;
        if (item.getMember() instanceof Field) {
          builtInstance = new FieldInjector(owner, item, curErrors);
        } else {
          builtInstance = new MethodInjector(owner, item, curErrors);
        }
        dependenciesBuilder.add(builtInstance);
      } catch (LookupException ignored) {
        // members that cannot be built are left out
      }
    }
    return ImmutableList.copyOf(dependenciesBuilder);
  }

  @SuppressWarnings("unchecked")
  public <T> MembersBinding<T> get(TypeKey<T> key, Errors errors)
      throws LookupException {
    // The unchecked cast relies on the cache mapping a TypeKey<T> to a MembersBinding<T>.
    return (MembersBinding<T>) cache.get(key, errors);
  }

  public boolean hasEntries() {
    // True when at least one listener binding was supplied.
    return !handlers.isEmpty();
  }
}
