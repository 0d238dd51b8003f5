/*
 * Supplies java.util.logging loggers: get returns an anonymous logger, while resolve names the
 * logger after the class that declares the injected member.
 */
package unnamed;

import java.util.logging.Logger;

class LoggerProvider implements Resolver<Logger>, InstanceProvider<Logger> {
    @Override
    public Logger get() {
        return Logger.getAnonymousLogger();
    }

    @Override
    public Logger resolve(ErrorCollector context,
                          ResolutionContext injector,
                          Dependency<?> dependency) {
        InjectionPoint injectionPoint = dependency.getInjectionPoint();
        // A dependency with no injection point has no declaring class to name the logger after, so
        // it gets an anonymous logger.
        return injectionPoint == null
                ? Logger.getAnonymousLogger()
                : Logger.getLogger(injectionPoint.getMember().getDeclaringClass().getName());
    }

    @Override
    public String toString() {
        return "Provider<Logger>";
    }
}
