package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One entry of {@link Requires}.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RequirementSpec {
    String value();
}
