/*
 * Main activity that adds nothing to its AbstractMainActivity base.
 */
package com.renvonix.quadrant.ui.standard;

import com.renvonix.quadrant.ui.AbstractMainActivity;

public class QuadrantStandardActivity extends AbstractMainActivity {
}
