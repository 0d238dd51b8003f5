package unnamed;

/**
 * Groups HTTP status codes by their hundreds digit, from 1xx informational to 5xx server error.
 */
public enum HttpStatusClass {
    INFORMATIONAL(1),
    SUCCESSFUL(2),
    REDIRECTION(3),
    CLIENT_ERROR(4),
    SERVER_ERROR(5);
    
    private final int hundreds;

    HttpStatusClass(int hundreds) {
        this.hundreds = hundreds;
    }

    static HttpStatusClass fromStatusCode(HttpStatus statusCode) {
        // Integer division keeps the hundreds digit: 404 / 100 = 4 matches CLIENT_ERROR. A code
        // outside 100 to 599 matches no constant and throws.
        int hundredsToFind = statusCode.value() / 100;
        for (HttpStatusClass candidate : values()) {
            if (candidate.hundreds == hundredsToFind) {
                return candidate;
            }
        }
        throw new IllegalArgumentException("No matching constant for [" + statusCode + "]");
    }
}
