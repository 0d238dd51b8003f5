/*
 * Runs as a request callback before a request is sent. It walks the registry's converters in order
 * and collects the media types of each converter whose canRead accepts the response class with no
 * media type given. It then sorts that list and writes it as the Accept header. Nothing is written
 * when the response class is null or no converter qualifies.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class AcceptHeaderInterceptor implements RequestCallback
{
	private final Class<?> responseType;
	final ConverterRegistry converters;
	
	AcceptHeaderInterceptor(ConverterRegistry converters, Class responseType)
	{
		this.converters = converters;
		this.responseType = responseType;
	}
	
	/** Sets the Accept header of the request to the media types of all converters that can read the response type. */
	@Override
	public void writeTo(HttpOutputMessage outputMessage) throws IOException
	{
		if (responseType != null)
		{
		  	List<MediaType> allSupportedMediaTypes = new ArrayList<MediaType>();
		  	for (MessageConverter converter: converters.getConverters()) 
		  	{
		  		if (converter.canRead(responseType, null))
		  		{
			  		List<MediaType> supportedMediaTypes = converter.getSupportedMediaTypes();
	
					for (MediaType supportedMediaType : supportedMediaTypes)
					{
						if (supportedMediaType.getCharset() != null)
						{
							// Only type and subtype are kept, so text/plain;charset=UTF-8 is
							// advertised as text/plain.
							supportedMediaType = new MediaType(supportedMediaType.getType(), supportedMediaType.getSubtype());
						}
						// Duplicates are kept: two converters listing the same type each add it.
						allSupportedMediaTypes.add(supportedMediaType);
					}
		  		}
		  	}
		  	// An empty list leaves the header unset rather than sending an empty Accept.
		  	if (!allSupportedMediaTypes.isEmpty())
		  	{
			  	MediaType.sort(allSupportedMediaTypes);
		        if (Log.isLoggable("RestTemplate", Log.DEBUG))
		        {
		        	Log.d("RestTemplate", "Setting request Accept header to " + allSupportedMediaTypes);
		        }
		      	outputMessage.getHeaders().setAccept(allSupportedMediaTypes);
		  	}
		}
	}
	
	
}
