package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Sets the Accept header for the expected response and writes the request object as the body
 * with the first converter that can write it.
 */
final class BodyWritingCallback extends AcceptHeaderInterceptor {
    private final Object body;

    BodyWritingCallback(ConverterRegistry converters, Object body, Class<?> responseType) {
        super(converters, responseType);
        this.body = body;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeTo(HttpOutputMessage outputMessage) throws IOException {
        super.writeTo(outputMessage);
        if (body == null) {
            return;
        }
        Class<?> bodyType = body.getClass();
        List<MessageConverter<?>> all = converters.getConverters();
        for (MessageConverter<?> converter : all) {
            if (converter.canWrite(bodyType, null)) {
                ((MessageConverter<Object>) converter).write(body, null, outputMessage);
                return;
            }
        }
        throw new StartupException("Could not write request: no suitable converter found for request type ["
                + bodyType.getName() + "]");
    }
}
