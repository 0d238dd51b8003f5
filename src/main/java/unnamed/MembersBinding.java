package unnamed;

/**
 * Injects the members of instances of one type: its field and method injectors in order, then
 * what the type listeners registered for the type.
 */
final class MembersBinding<T> {
    private final InjectorCore injector;
    private final GenericType<T> type;
    private final Encounter<T> encounter;
    private final ImmutableList<MemberInjector> memberInjectors;

    MembersBinding(InjectorCore injector, GenericType<T> type, Encounter<T> encounter,
            ImmutableList<MemberInjector> memberInjectors) {
        this.injector = injector;
        this.type = type;
        this.encounter = encounter;
        this.memberInjectors = memberInjectors;
    }

    /**
     * Injects the instance's members, runs the listeners' callbacks and tells the injection
     * listeners; fails when any of them added errors.
     */
    public void injectAndNotify(T instance, ErrorCollector errors) throws LookupException {
        int numErrors = errors.size();
        ResolutionContext context = new ResolutionContext();
        for (MemberInjector memberInjector : memberInjectors) {
            memberInjector.invoke(errors, context, instance);
        }
        for (Callback<? super T> callback : encounter.getCallbacks()) {
            try {
                callback.accept(instance);
            } catch (RuntimeException e) {
                errors.addMessage(new Failure(errors.getSources(),
                        "Error injecting " + instance + " using " + callback + ". Reason: " + e, e));
            }
        }
        for (InjectionListener<? super T> listener : encounter.getInjectionListeners()) {
            try {
                listener.afterInjection(instance);
            } catch (RuntimeException e) {
                errors.addMessage(new Failure(errors.getSources(),
                        "Error notifying InjectionListener " + listener + " of " + instance + ". Reason: " + e, e));
            }
        }
        errors.throwIfNewErrors(numErrors);
    }

    @Override
    public String toString() {
        return "MembersInjector<" + type + ">";
    }
}
