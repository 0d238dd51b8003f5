/*
 * Converts HTTP message bodies to and from objects through the XmlSerializer it is given: read
 * passes the input body stream to fromXML, and write streams the object into the output body with
 * toXML. The base class is told it handles application/xml and text/xml, and supports returns true
 * for every class, so no type check happens before the serializer runs.
 */
package com.renvonix.quadrant.util;

import java.io.IOException;

import unnamed.HttpInputMessage;
import unnamed.HttpOutputMessage;
import unnamed.MediaType;
import unnamed.MessageConverterBase;
import unnamed.XmlSerializer;

/**
 * Reads and writes XML bodies with the serializer; any object type is accepted. A body written
 * without a content type is sent as UTF-8 XML.
 */
public class XmlMessageConverter extends MessageConverterBase<Object> {
    private static final MediaType APPLICATION_XML_UTF8 =
            new MediaType("application", "xml", java.nio.charset.Charset.forName("UTF-8"));

    private final XmlSerializer serializer;

    public XmlMessageConverter(XmlSerializer serializer) {
        super(MediaType.APPLICATION_XML, MediaType.TEXT_XML);
        this.serializer = serializer;
    }

    public XmlSerializer getSerializer() {
        return serializer;
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return true;
    }

    @Override
    protected MediaType getDefaultContentType(Object t) {
        return APPLICATION_XML_UTF8;
    }

    @Override
    protected Object read(Class<? extends Object> clazz, HttpInputMessage inputMessage) throws IOException {
        // The requested class is ignored; the result is whatever object the serializer builds from
        // the XML.
        return getSerializer().fromXML(inputMessage.getBody());
    }

    @Override
    protected void write(Object t, HttpOutputMessage outputMessage) throws IOException {
        getSerializer().toXML(t, outputMessage.getBody());
    }
}
