package unnamed;

import java.io.IOException;
import java.net.URI;

public abstract class DelegatingRequestFactory implements RequestFactory {

    private final RequestFactory requestFactory;


    /**
     * Creates a new instance of the {@code DelegatingRequestFactory} with an underlying
     * {@link RequestFactory}.
     *
     * @param requestFactory the request factory to delegate to
     */
    protected DelegatingRequestFactory(RequestFactory requestFactory) {
        // Fails at construction rather than at the first request.
        Checks.notNull(requestFactory, "'requestFactory' must not be null");
        this.requestFactory = requestFactory;
    }

    /**
     * Final, so every request goes through the three-argument method with the stored delegate.
     * Subclasses only choose how to build it.
     */
    @Override
    public final ClientRequest createRequest(URI uri, HttpMethod httpMethod) throws IOException {
        return createRequest(uri, httpMethod, this.requestFactory);
    }

    /**
     * Creates the request for the given URI and method, using the
     * underlying request factory.
     *
     * @param uri     the URI
     * @param method  the HTTP method
     * @param factory the delegate request factory
     */
    protected abstract ClientRequest createRequest(URI uri, HttpMethod method, RequestFactory factory) throws IOException;

}
