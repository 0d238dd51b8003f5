/*
 * Callers first ask canRead or canWrite with a class and media type, then call readBody or write
 * for that class.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Converts objects to and from message bodies.
 */
public interface MessageConverter<T> {
    boolean canRead(Class<?> clazz, MediaType mediaType);

    boolean canWrite(Class<?> clazz, MediaType mediaType);

    List<MediaType> getSupportedMediaTypes();

    T readBody(Class<? extends T> clazz, HttpInputMessage inputMessage) throws IOException;

    void write(T t, MediaType contentType, HttpOutputMessage outputMessage) throws IOException;
}
