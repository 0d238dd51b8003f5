package unnamed;

import android.os.Bundle;

/**
 * An activity whose onCreate is prepared by ActivityHelper: it gives ActivityHelper its
 * superclass onCreate.
 */
public interface HostActivity {
    void superOnCreate(Bundle state);
}
