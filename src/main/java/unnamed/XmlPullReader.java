/*
 * Adapts an XmlPullParser into the event model of PullEventReader. The constructor binds the
 * parser to the Reader and primes the first event. nextEventType then turns each parser event into
 * a small code that the base class consumes. Names pass through decodeName when reported and
 * through encodeName when looked up. Parser and I/O failures are rethrown as ConfigException.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reader driven by an {@link XmlPullParser}.
 */
public class XmlPullReader extends PullEventReader {
    private final XmlPullParser parser;
    private final Reader reader;

    /**
     * Create a new XML event reader
     *
     * @param reader The document reader to use
     * @param parser The XML parser to parse events from
     * @param xform  The name transformation handed to the base reader
     */
    public XmlPullReader(Reader reader, XmlPullParser parser, StringTransform xform) {
        super(xform);
        this.parser = parser;
        this.reader = reader;
        try {
            // setInput must come before moveNext, because the parser cannot produce events until
            // it has input.
            parser.setInput(this.reader);
        } catch (XmlPullParserException e) {
            throw new ConfigException(e);
        }
        // This primes the base reader in the constructor, so it is positioned on an event before
        // the caller's first query.
        moveNext();
    }

    @Override
    protected int nextEventType() {
        int type;
        try {
            type = parser.next();
        } catch (XmlPullParserException e) {
            throw new ConfigException(e);
        } catch (IOException e) {
            throw new ConfigException(e);
        }
        // Document start and tag start both map to 1, document end and tag end both map to 2, text
        // is 3 and comment is 4. Every other parser event type becomes 0.
        switch (type) {
            case XmlPullParser.START_DOCUMENT:
            case XmlPullParser.START_TAG:
                return 1;
            case XmlPullParser.END_DOCUMENT:
            case XmlPullParser.END_TAG:
                return 2;
            case XmlPullParser.TEXT:
                return 3;
            case XmlPullParser.COMMENT:
                return 4;
            default:
                return 0;
        }
    }

    @Override
    public String attributeNameAt(int idx) {
        // Attribute names are passed through decodeName, mirroring the encodeName used when
        // looking values up by name.
        return decodeName(parser.getAttributeName(idx));
    }

    @Override
    public void describeLocation(SourceConsumer dest) {
        // Only the parser's line number is reported, under the key "line number".
        dest.add("line number", String.valueOf(parser.getLineNumber()));
    }

    @Override
    protected String currentName() {
        return parser.getName();
    }

    @Override
    protected String currentText() {
        return parser.getText();
    }

    /**
     * The caller's name is encoded before lookup, so callers pass names in the same decoded form
     * that attributeNameAt returns.
     */
    @Override
    public String attributeValue(String name) {
        // looked up without a namespace
        return parser.getAttributeValue(null, encodeName(name));
    }

    @Override
    public int attributeCount() {
        return parser.getAttributeCount();
    }

    @Override
    public void closeReader() {
        // Only the underlying Reader is closed, and any IOException is wrapped in ConfigException.
        try {
            reader.close();
        } catch (IOException e) {
            throw new ConfigException(e);
        }
    }
}
