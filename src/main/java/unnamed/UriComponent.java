/*
 * Character tests for URI parts: PATH permits unreserved and sub-delimiter characters, ':' and
 * '@', plus '/'.
 */
package unnamed;

/**
 * Parts of a URI, each with the characters it may hold unencoded.
 */
enum UriComponent {
    PATH {
        @Override
        boolean isAllowed(int c) {
            // Space, '%', '?', '#' and every code point above ASCII are rejected, since each
            // helper tests only ASCII ranges and literals.
            return isPchar(c) || c == '/';
        }
    };

    abstract boolean isAllowed(int c);

    static boolean isAlpha(int c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    static boolean isDigit(int c) {
        return c >= '0' && c <= '9';
    }

    static boolean isUnreserved(int c) {
        return isAlpha(c) || isDigit(c) || c == '-' || c == '.' || c == '_' || c == '~';
    }

    static boolean isSubDelimiter(int c) {
        return c == '!' || c == '$' || c == '&' || c == '\'' || c == '(' || c == ')' || c == '*' || c == '+'
                || c == ',' || c == ';' || c == '=';
    }

    static boolean isPchar(int c) {
        return isUnreserved(c) || isSubDelimiter(c) || c == ':' || c == '@';
    }
}
