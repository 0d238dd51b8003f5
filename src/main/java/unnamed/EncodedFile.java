/*
 * AbstractFile variant that hands its container, file name, raw bytes and charset unchanged to the
 * parent constructor.
 */
package unnamed;

import java.nio.charset.Charset;

public class EncodedFile extends AbstractFile
{
    public EncodedFile(HttpStatus container, String fileName, byte[] fileContent,
        Charset encoding)
    {
        super(container, fileName, fileContent, encoding);
    }
}
