package unnamed;

import java.lang.reflect.Member;

/**
 * Turns the sources error messages mention into readable names: classes by name, members and
 * binding keys through their resolvers; anything else stays as it is.
 */
final class SourceDescriber {
    private static final AbstractNameResolver<?>[] RESOLVERS = {
        new ClassNameResolver(Class.class),
        new MemberNameResolver(Member.class),
        new AnnotatedNameResolver(BindingKey.class),
    };

    private SourceDescriber() {
    }

    static Object describe(Object source) {
        for (AbstractNameResolver<?> resolver : RESOLVERS) {
            if (resolver.appliesTo(source)) {
                return resolver.convert(source);
            }
        }
        return source;
    }
}
