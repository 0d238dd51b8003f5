/*
 * Checks that GlDrawable.draw rejects a provider that yields no context: with a provider returning
 * null, draw throws IllegalArgumentException with the message "requirement failed: context".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.GlStandIn;

/**
 * GlDrawable, the launcher probe's GlConfig, needs a context from its provider when it draws.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlDrawableTest {

    @Test
    public void drawingWithoutAContextFailsTheRequirement() {
        GlDrawable drawable = new GlDrawable(() -> null);
        try {
            drawable.draw(GlStandIn.gl());
            // Reached only if draw returns normally, which the test treats as failure.
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("requirement failed: context", expected.getMessage());
        }
    }
}
