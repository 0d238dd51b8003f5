/*
 * Adds nothing to AbstractFile; its one constructor forwards the status, resource name, bytes and
 * charset to it unchanged.
 */
package unnamed;

import java.nio.charset.Charset;

public class CharsetResource extends AbstractFile {
	
	public CharsetResource(HttpStatus protocol, String resourceName, byte[] resourceData, Charset charSet)
	{
		super(protocol, resourceName, resourceData, charSet);
	}
}
