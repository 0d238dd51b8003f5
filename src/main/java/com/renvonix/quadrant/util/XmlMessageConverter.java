package com.renvonix.quadrant.util;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import unnamed.HttpInputMessage;
import unnamed.HttpOutputMessage;
import unnamed.MediaType;
import unnamed.MessageConverter;
import unnamed.XmlSerializer;

/**
 * Reads and writes XML bodies with the serializer; any object type is accepted.
 */
public class XmlMessageConverter implements MessageConverter<Object> {
    private static final MediaType APPLICATION_XML_UTF8 =
            new MediaType("application", "xml", java.nio.charset.Charset.forName("UTF-8"));

    private final XmlSerializer serializer;

    public XmlMessageConverter(XmlSerializer serializer) {
        this.serializer = serializer;
    }

    public XmlSerializer getSerializer() {
        return serializer;
    }

    @Override
    public List<MediaType> getSupportedMediaTypes() {
        return Arrays.asList(MediaType.APPLICATION_XML, MediaType.TEXT_XML);
    }

    private boolean supports(MediaType mediaType) {
        if (mediaType == null) {
            return true;
        }
        for (MediaType supported : getSupportedMediaTypes()) {
            if (supported.isCompatibleWith(mediaType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canRead(Class<?> clazz, MediaType mediaType) {
        return supports(mediaType);
    }

    @Override
    public boolean canWrite(Class<?> clazz, MediaType mediaType) {
        return supports(mediaType);
    }

    @Override
    public Object readBody(Class<? extends Object> clazz, HttpInputMessage inputMessage) throws IOException {
        return getSerializer().fromXML(inputMessage.getBody());
    }

    @Override
    public void write(Object t, MediaType contentType, HttpOutputMessage outputMessage) throws IOException {
        outputMessage.getHeaders().setContentType(contentType != null ? contentType : APPLICATION_XML_UTF8);
        getSerializer().toXML(t, outputMessage.getBody());
    }
}
