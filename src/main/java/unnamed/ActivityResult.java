/*
 * Holds the request code, result code and result Intent of an Android activity result, stored
 * exactly as passed.
 */
package unnamed;

import android.content.Intent;

public class ActivityResult {
    protected int requestCode;
    protected int resultCode;
    protected Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
