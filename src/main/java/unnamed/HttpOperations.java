package unnamed;

/**
 * The REST calls a client makes: read a resource, post an object and read the answer.
 * URL templates may hold {name} placeholders, filled in order from the variables.
 */
public interface HttpOperations {
    <T> T getForObject(String url, Class<T> responseType, Object... uriVariables);

    <T> T postForObject(String url, Object request, Class<T> responseType, Object... uriVariables);
}
