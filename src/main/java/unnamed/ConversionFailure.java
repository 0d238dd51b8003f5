package unnamed;

import com.thoughtworks.xstream.converters.ConversionException;

/** A failure while converting, carrying key/value details about where it happened. */
public class ConversionFailure extends ConversionException {
    public ConversionFailure(String msg) {
        super(msg);
    }
}
