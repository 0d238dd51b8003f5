/*
 * Implements the converter contract by checking support in two parts, class first through the
 * subclass's supports and then media type against the list given at construction. write sets any
 * missing Content-Type and Content-Length headers, delegates the body to the subclass, then
 * flushes. readBody only delegates to read.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Base for message converters: checks the class and media type, and sets Content-Type and
 * Content-Length before the body is written.
 */
public abstract class MessageConverterBase<T> implements MessageConverter<T> {
    private final List<MediaType> supportedMediaTypes;

    /**
     * Order matters: getDefaultContentType picks the first entry when no usable type is given.
     */
    protected MessageConverterBase(MediaType... supportedMediaTypes) {
        this.supportedMediaTypes = Arrays.asList(supportedMediaTypes);
    }

    @Override
    public List<MediaType> getSupportedMediaTypes() {
        return Collections.unmodifiableList(supportedMediaTypes);
    }

    protected abstract boolean supports(Class<?> clazz);

    protected abstract T read(Class<? extends T> clazz, HttpInputMessage inputMessage) throws IOException;

    protected abstract void write(T t, HttpOutputMessage outputMessage) throws IOException;

    /** The body length for the header, or null when it is not known in advance. */
    protected Long contentLength(T t, MediaType contentType) {
        return null;
    }

    /** The first supported type, used when the caller gives none. */
    protected MediaType getDefaultContentType(T t) {
        return supportedMediaTypes.isEmpty() ? null : supportedMediaTypes.get(0);
    }

    @Override
    public boolean canRead(Class<?> clazz, MediaType mediaType) {
        return supports(clazz) && canRead(mediaType);
    }

    protected boolean canRead(MediaType mediaType) {
        if (mediaType == null) {
            return true;
        }
        for (MediaType supported : supportedMediaTypes) {
            if (supported.includes(mediaType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canWrite(Class<?> clazz, MediaType mediaType) {
        return supports(clazz) && canWrite(mediaType);
    }

    protected boolean canWrite(MediaType mediaType) {
        if (mediaType == null || MediaType.ANY.equals(mediaType)) {
            return true;
        }
        for (MediaType supported : supportedMediaTypes) {
            if (supported.isCompatibleWith(mediaType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final T readBody(Class<? extends T> clazz, HttpInputMessage inputMessage) throws IOException {
        return read(clazz, inputMessage);
    }

    @Override
    public final void write(T t, MediaType contentType, HttpOutputMessage outputMessage) throws IOException {
        HttpHeaders headers = outputMessage.getHeaders();
        if (headers.getContentType() == null) {
            if (contentType == null || contentType.isWildcardType() || contentType.isWildcardSubtype()) {
                contentType = getDefaultContentType(t);
            }
            // With no supported types the default is null and the header stays unset.
            if (contentType != null) {
                headers.setContentType(contentType);
            }
        }
        // -1 means no length has been set yet, so a length that is already set is kept.
        if (headers.getContentLength() == -1) {
            Long length = contentLength(t, headers.getContentType());
            if (length != null) {
                headers.setContentLength(length);
            }
        }
        write(t, outputMessage);
        // Flushing after the subclass writes pushes the whole body out before the method returns.
        outputMessage.getBody().flush();
    }
}
