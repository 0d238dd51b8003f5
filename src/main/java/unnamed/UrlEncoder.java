package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

/**
 * Adapter of the URL encoder.
 * This Encoder will use the <code>encode(String, String)</code> method and in the
 *  case that it is not available it will use the method <code>encode(String)</code> method.
 *
 */
public class UrlEncoder
{
    private final static Class[] ENCODE_PARAM_TYPES = new Class[]{String.class,String.class};
    /**
     * Encodes the given content.
     * 
     * @param url The content to be encoded.
     * @param encoding The encoding to be used.
     * @return The url encoded in the given encoding, or null if the call fails.
     */
    public static String encode(String url, String encoding)
    {
        String content = null;
        try
        {
            // Looks up the two-argument encode reflectively; if that method is absent, the
            // single-argument form is used instead.
            final Method method = URLEncoder.class.getDeclaredMethod("encode", ENCODE_PARAM_TYPES);
            try
            {
                // Invocation failures, including an unknown encoding, are printed and leave
                // content null.
                content = (String) method.invoke(null, url, encoding);
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
        }
        catch (NoSuchMethodException e)
        {
            // The single-argument form uses the platform default encoding, so the encoding
            // argument has no effect here.
            content = URLEncoder.encode(url);

        }
        return content;
    }

}
