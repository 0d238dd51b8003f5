/*
 * Picks a public constructor of a type that can be fed from the given values, calls it, and marks
 * the values it used in the caller's BitSet. Constructors are tried in sorted order. For each one,
 * values are first matched to parameters in their given order. If that fails, each parameter takes
 * the most specific matching value in any order, and the first such success is kept as a fallback.
 * With no values the no-argument constructor is used, and reflection failures surface as
 * ObjectAccessException.
 */
package unnamed;

import com.thoughtworks.xstream.converters.reflection.ObjectAccessException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

public class DependencyConstructorFactory {

    /**
     * Set by construct the first time it needs it and reused afterwards.
     */
    static Class holderClass = null;

    /**
     * Rethrows a missing class as NoClassDefFoundError with the lookup's message, so callers need
     * no checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Each params element must be non-null, since getClass is called on it; a null value is passed
     * as a TypedNull carrying its type. dependencies must be non-null when params is non-empty,
     * and it receives the indices of the params that were used.
     */
    public static Object construct(Class type, Object[] params, BitSet dependencies) {
        Object result = null;
        Constructor candidate = null;
        Constructor tentative = null;
        List tentativeParams = null;
        BitSet tentativeDependencies = null;
        List usableParams = new ArrayList();
        if (params != null && params.length > 0) {
            Constructor[] constructors = type.getConstructors();
            int nearestMatch = Integer.MAX_VALUE;
            if (constructors.length > 1) {
                Arrays.sort(constructors, new ConstructorComparator());
            }
            ArgHolder[] dependencyClasses = new ArgHolder[params.length];
            for (int i = 0; i < params.length; ++i) {
                Object param = params[i];
                Class paramClass = param.getClass();
                if (paramClass.isPrimitive()) {
                    paramClass = PrimitiveWrappers.getWrapper(paramClass);
                } else {
                    Class holder;
                    holder = holderClass == null ? (holderClass = classForName("com.thoughtworks.xstream.core.util.TypedNull")) : holderClass;
                    // A TypedNull counts as a null value of its stated type, so it can match
                    // parameters of that type.
                    if (paramClass == holder) {
                        com.thoughtworks.xstream.core.util.TypedNull h = (com.thoughtworks.xstream.core.util.TypedNull)param;
                        paramClass = h.getType();
                        param = null;
                    }
                }
                dependencyClasses[i] = new ArgHolder(paramClass, param);
            }
            for (int i = 0; candidate == null && i < constructors.length; ++i) {
                Constructor current = constructors[i];
                Class[] classes = current.getParameterTypes();
                // A constructor that needs more values than were given can never be filled.
                if (classes.length > params.length) {
                    continue;
                }
                // A no-parameter constructor is chosen at once, even over a stored fallback, and
                // the loop stops.
                if (classes.length == 0) {
                    // a constructor without parameters ends the search
                    candidate = current;
                    continue;
                }
                // On reaching a constructor with fewer parameters than the recorded arity while a
                // fallback exists, the fallback becomes the candidate and the loop ends.
                // nearestMatch is only updated while there is no fallback.
                if (nearestMatch > classes.length) {
                    if (tentative != null) {
                        candidate = tentative;
                        usableParams.clear();
                        usableParams.addAll(tentativeParams);
                        dependencies.clear();
                        dependencies.or(tentativeDependencies);
                        continue;
                    }
                    nearestMatch = classes.length;
                }
                // Parameter types are wrapped so that primitive parameters match boxed values.
                for (int j = 0; j < classes.length; ++j) {
                    if (!classes[j].isPrimitive()) continue;
                    classes[j] = PrimitiveWrappers.getWrapper(classes[j]);
                }
                usableParams.clear();
                dependencies.clear();
                // first try: dependencies in the given order
                int matched = 0;
                // Moves through values (j) and parameters (matched) together, skipping values that
                // can't be assigned, and stops once too few values remain for the unfilled
                // parameters. Example: parameters (String, Integer) with values [String, Long,
                // Integer] match values 0 and 2, so bits 0 and 2 are set.
                for (int j = 0; matched < classes.length && classes.length + j - matched <= dependencyClasses.length; ++j) {
                    if (!classes[matched].isAssignableFrom(dependencyClasses[j].type)) continue;
                    usableParams.add(dependencyClasses[j].value);
                    dependencies.set(j);
                    ++matched;
                    if (matched == classes.length) {
                        candidate = current;
                        break;
                    }
                }
                // Only the first any-order match is kept; after that, later constructors get only
                // the in-order attempt.
                if (candidate != null || tentative != null) continue;
                // second try: the closest remaining dependency for each parameter, in any order
                ArgHolder[] alternatives = new ArgHolder[dependencyClasses.length];
                System.arraycopy(dependencyClasses, 0, alternatives, 0, alternatives.length);
                usableParams.clear();
                dependencies.clear();
                boolean retry = true;
                for (int k = 0; retry && k < classes.length; ++k) {
                    int l;
                    int index = -1;
                    for (l = 0; l < alternatives.length; ++l) {
                        if (alternatives[l] == null) continue;
                        if (alternatives[l].type == classes[k]) {
                            index = l;
                            break;
                        }
                        if (!classes[k].isAssignableFrom(alternatives[l].type)) continue;
                        // An exact type match is taken at once. Otherwise an assignable value with
                        // a more specific type replaces the current pick: for a Serializable
                        // parameter, an Integer value replaces a Number-typed one.
                        if (index < 0 || alternatives[index].type != alternatives[l].type && alternatives[index].type.isAssignableFrom(alternatives[l].type)) {
                            index = l;
                            continue;
                        }
                    }
                    if (index >= 0) {
                        usableParams.add(alternatives[index].value);
                        dependencies.set(index);
                        alternatives[index] = null;
                        continue;
                    }
                    // A parameter with no remaining value ends this attempt, and no fallback is
                    // stored.
                    retry = false;
                }
                // Copies are stored because usableParams and dependencies are reset for the next
                // constructor.
                if (retry) {
                    tentative = current;
                    tentativeParams = new ArrayList(usableParams);
                    tentativeDependencies = (BitSet)dependencies.clone();
                }
            }
            // The BitSet is cleared before throwing, so it reports no values as used.
            if (candidate == null && tentative == null) {
                dependencies.clear();
                throw new ObjectAccessException("Cannot construct " + type.getName() + ", none of the dependencies match any constructor's parameters");
            }
            // With no in-order match, the stored fallback's values and bits are restored.
            if (candidate == null) {
                candidate = tentative;
                usableParams.clear();
                usableParams.addAll(tentativeParams);
                dependencies.clear();
                dependencies.or(tentativeDependencies);
            }
        }
        try {
            // candidate is null here only when no values were given; Class.newInstance then calls
            // the no-argument constructor.
            result = candidate == null ? type.newInstance() : candidate.newInstance(usableParams.toArray());
        }
        catch (InstantiationException e) {
            throw new ObjectAccessException("Cannot construct " + type.getName(), e);
        }
        catch (IllegalAccessException e) {
            throw new ObjectAccessException("Cannot construct " + type.getName(), e);
        }
        catch (InvocationTargetException e) {
            throw new ObjectAccessException("Cannot construct " + type.getName(), e);
        }
        return result;
    }
}
