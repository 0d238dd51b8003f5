/*
 * A blocking HTTP client. Each call first expands the URL template, then creates a request through
 * the factory, lets the optional callback write headers and a body, runs the request and asks the
 * error handler about the response. It then reads the body with the first converter that accepts
 * the response type and content type. The response is closed on every path once it exists, and I/O
 * failures come back as MessageException.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Synchronous REST client: requests go through the request factory, bodies are written and read
 * with the message converters, and error statuses go to the error handler.
 */
public class RestClientTemplate implements HttpOperations, ConverterRegistry {
    private static final Pattern VARIABLE = TemplatePatterns.VARIABLE_PATTERN;

    /**
     * The order matters: read uses the first converter that can read, so an earlier entry takes
     * priority over a later one.
     */
    private List<MessageConverter<?>> converters = new ArrayList<MessageConverter<?>>();
    private final RequestFactory requestFactory = new SimpleRequestFactory();
    private final ResponseErrorHandler errorHandler = new HttpErrorHandler();

    @Override
    public List<MessageConverter<?>> getConverters() {
        return converters;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void setConverters(List converters) {
        // Null is rejected; the raw list is cast without checking its elements, so an element that
        // is not a converter only fails when it is used.
        Checks.notNull(converters, "'converters' must not be null");
        this.converters = (List<MessageConverter<?>>) converters;
    }

    @Override
    public <T> T getForObject(String url, Class<T> responseType, Object... uriVariables) {
        // A GET whose callback receives this template and the response type before the request is
        // sent.
        return execute(url, HttpMethod.GET, new AcceptHeaderInterceptor(this, responseType), responseType,
                uriVariables);
    }

    @Override
    public <T> T postForObject(String url, Object request, Class<T> responseType, Object... uriVariables) {
        // A POST whose callback holds the request object to be written as the body.
        return execute(url, HttpMethod.POST, new BodyWritingCallback(this, request, responseType), responseType,
                uriVariables);
    }

    protected <T> T execute(String url, HttpMethod method, RequestCallback callback, Class<T> responseType,
            Object... uriVariables) {
        // Expansion runs before any request exists, so a template problem throws
        // IllegalArgumentException with nothing to close.
        URI uri = expand(url, uriVariables);
        ClientResponse response = null;
        try {
            ClientRequest request = requestFactory.createRequest(uri, method);
            if (callback != null) {
                callback.writeTo(request);
            }
            response = request.execute();
            // If handleError returns without throwing, execution continues and the body is still
            // read.
            if (errorHandler.hasError(response)) {
                errorHandler.handleError(response);
            }
            // A null response type skips reading entirely and yields null.
            return responseType == null ? null : read(responseType, response);
        } catch (IOException ex) {
            // Only IOException is wrapped; runtime exceptions from the converters or the error
            // handler pass through unchanged.
            throw new MessageException("I/O error: " + ex.getMessage(), ex);
        } finally {
            // Runs even when the error handler or a converter throws, but only if execute returned
            // a response.
            if (response != null) {
                response.close();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T read(Class<T> responseType, ClientResponse response) throws IOException {
        MediaType contentType = response.getHeaders().getContentType();
        // With no Content-Type header, converters are asked about application/octet-stream.
        if (contentType == null) {
            contentType = new MediaType("application", "octet-stream");
        }
        for (MessageConverter<?> converter : converters) {
            if (converter.canRead(responseType, contentType)) {
                return ((MessageConverter<T>) converter).readBody(responseType, response);
            }
        }
        // Reached when no converter accepts, including when the list is empty.
        throw new StartupException("Could not extract response: no suitable converter found for response type ["
                + responseType.getName() + "] and content type [" + contentType + "]");
    }

    /** Fills the {name} placeholders in order with the URL-encoded variables. */
    static URI expand(String url, Object... uriVariables) {
        Matcher matcher = VARIABLE.matcher(url);
        StringBuffer expanded = new StringBuffer();
        int i = 0;
        while (matcher.find()) {
            // More placeholders than values throws; extra values beyond the placeholders are
            // ignored.
            if (i >= uriVariables.length) {
                throw new IllegalArgumentException("Not enough variable values available to expand '" + url + "'");
            }
            String value = String.valueOf(uriVariables[i++]);
            try {
                // URLEncoder produces form encoding, which turns a space into '+', so the '+' is
                // changed to %20; "a b/c" becomes "a%20b%2Fc", and a null value becomes the text
                // "null".
                value = URLEncoder.encode(value, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException ex) {
                throw new InternalError(ex.getMessage());
            }
            // quoteReplacement keeps '$' and '\' in the value literal instead of treating them as
            // group references.
            matcher.appendReplacement(expanded, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(expanded);
        // URI.create throws IllegalArgumentException if the expanded text is not a valid URI.
        return URI.create(expanded.toString());
    }
}
