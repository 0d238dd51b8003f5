package unnamed;

/**
 * HTTP request methods.
 */
public enum HttpMethod {
    GET, POST, HEAD, OPTIONS, PUT, DELETE, TRACE
}
