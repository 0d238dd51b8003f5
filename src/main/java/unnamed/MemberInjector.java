package unnamed;

/**
 * Injects one field or method of an instance: the dependencies of its injection point are looked
 * up and set or passed in. Failures go to the errors given, the other members still run.
 */
interface MemberInjector {
    InjectionPoint getMethodInfo();

    void invoke(ErrorCollector errors, ResolutionContext context, Object target);
}
