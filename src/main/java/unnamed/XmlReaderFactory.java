/*
 * Builds tree readers over XML and tree writers. Every reader path ends in createReader(Reader): a
 * File becomes a FileInputStream, and both a URL's opened stream and any other InputStream become
 * an EncodingDetectingReader. That Reader is paired with a new parser from the subclass's
 * createParser and the name coder in an XmlPullReader. Checked exceptions along the way are
 * rethrown as StreamException. Writers are IndentingWriter instances over the given Writer, with
 * an OutputStream first wrapped in an OutputStreamWriter.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * a {@link HierarchicalReader} factory based on a {@link XmlPullParser}.
 * 
 */
public abstract class XmlReaderFactory extends NameCoderBase {

	public XmlReaderFactory(StringTransform strategy) {
		super(strategy);
	}

	protected abstract XmlPullParser createParser()
			throws XmlPullParserException;

	@Override
	public NodeSource createReader(File file) {
		try {
			// The stream opened here is handed on to the reader and is not closed in this method.
			return createReader(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			throw new StreamException(e);
		}
	}

	@Override
	public NodeSource createReader(InputStream in) {
		try {
			return createReader(new EncodingDetectingReader(in));
		} catch (UnsupportedEncodingException e) {
			throw new StreamException(e);
		} catch (IOException e) {
			throw new StreamException(e);
		}
	}

	@Override
	public NodeSource createReader(Reader reader) {
		try {
			return new XmlPullReader(reader, createParser(),
					getNameCoder());
		} catch (XmlPullParserException e) {
			throw new StreamException("Cannot create XmlPullParser");
		}
	}

	@Override
	public NodeSource createReader(URL url) {
		InputStream stream;
		try {
			stream = url.openStream();
		} catch (IOException e) {
			throw new StreamException(e);
		}
		return createReader(stream);
	}

	@Override
	public HierarchicalWriter createWriter(OutputStream out)
			throws UnsupportedEncodingException {
		// OutputStreamWriter without a charset uses the platform default encoding.
		return createWriter(new OutputStreamWriter(out));
	}

	@Override
	public HierarchicalWriter createWriter(Writer writer) {
		return new IndentingWriter(writer, getNameCoder());
	}
}
