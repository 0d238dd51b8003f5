package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes objects as XML and reads them back.
 */
public interface XmlSerializer {

    void toXML(Object object, OutputStream out);

    Object fromXML(InputStream input);
}
