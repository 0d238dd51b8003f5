package unnamed;

import java.util.regex.Pattern;

/**
 * Patterns of URI templates.
 */
final class TemplatePatterns {
    /** A {name} or {name:regex} variable; group 1 is what is between the braces. */
    static final Pattern VARIABLE_PATTERN = Pattern.compile("\\{([^/]+?)\\}");

    private TemplatePatterns() {
    }
}
