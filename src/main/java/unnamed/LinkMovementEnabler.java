/*
 * Installs Android's shared LinkMovementMethod on a TextView so links in its text respond to
 * touch; apply casts its argument to TextView and returns the unit value.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class LinkMovementEnabler extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public final void enableLinks(TextView textview) {
        textview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final Object apply(Object obj) {
        enableLinks((TextView) obj);
        return Unit.INSTANCE;
    }
}
