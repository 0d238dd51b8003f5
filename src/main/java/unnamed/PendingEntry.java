package unnamed;

import java.util.Set;

/**
 * The static injection of one type, queued by a PendingVisitor. Committing builds the injectors
 * of the type's static members, failures going to the visitor's errors, and runs them; rolling
 * back forgets the injectors built, leaving the members as they are.
 */
final class PendingEntry {
    private final PendingVisitor owner;
    private final InjectorCore context;
    private final FrameRequest request;
    private ImmutableList<MemberInjector> memberInjectors = ImmutableList.emptyList();

    PendingEntry(PendingVisitor owner, InjectorCore context, FrameRequest request) {
        this.owner = owner;
        this.context = context;
        this.request = request;
    }

    void commit() {
        ErrorCollector errorsForMember = owner.errors.withSource(request.getSource());
        Set<InjectionPoint> injectionPoints;
        try {
            injectionPoints = request.getInjectionPoints();
        } catch (ConfigurationException e) {
            errorsForMember.merge(e.getErrors());
            injectionPoints = e.getPartialValue();
        }
        memberInjectors = context.membersInjectors.buildHandles(injectionPoints, errorsForMember);
        ResolutionContext resolution = new ResolutionContext();
        for (MemberInjector memberInjector : memberInjectors) {
            memberInjector.invoke(errorsForMember, resolution, null);
        }
    }

    void rollback() {
        memberInjectors = ImmutableList.emptyList();
    }
}
