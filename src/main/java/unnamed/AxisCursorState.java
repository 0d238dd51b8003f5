package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where drawing an axis has got to: a cursor that moves away from the data area as ticks and
 * labels are drawn, and the ticks drawn.
 */
public class AxisCursorState {
    private double cursor;
    private List ticks;

    public AxisCursorState() {
        this(0.0);
    }

    public AxisCursorState(double cursor) {
        this.cursor = cursor;
        this.ticks = new ArrayList();
    }

    public double getPosition() {
        return cursor;
    }

    /** Moves the cursor up (towards smaller y) by the given amount. */
    public void cursorUp(double units) {
        cursor -= units;
    }

    /** Moves the cursor down (towards larger y) by the given amount. */
    public void cursorDown(double units) {
        cursor += units;
    }

    public void cursorLeft(double units) {
        cursor -= units;
    }

    public void cursorRight(double units) {
        cursor += units;
    }

    public List getTicks() {
        return ticks;
    }

    public void setTicks(List ticks) {
        this.ticks = ticks;
    }
}
