/*
 * Vertical, bottom-aligned Android layout that keeps the screen on and stacks two views. On top is
 * a subclass-supplied value view that also handles results of type R. Below it is a text view
 * showing a rounded frames-per-second reading. The constructor calls setup, so createValueView
 * runs before any subclass constructor body, and subclass fields are still unset at that point.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvonix.quadrant.ui.standard.R;

public abstract class FpsLayout<V extends View & ResultHandler<R>,R> extends LinearLayout {
    /**
     * Set only by setup; null until setup has run.
     */
    private V valueView;
    private TextView statusView;
    private final BenchmarkConfig config;
    private final ErrorListener2 listener;
    /**
     * One shared builder, cleared and refilled on each showFps call rather than allocated anew.
     */
    private final TextBuilder textBuilder = new TextBuilder();

    public FpsLayout(Context context, BenchmarkConfig config,
                     ErrorListener2 listener) {
        super(context);
        this.config = config;
        this.listener = listener;
        this.setKeepScreenOn(true);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.BOTTOM);
        setup(context);
    }

    public abstract V createValueView();

    /**
     * Passes the value to the value view's own handler, so setup must already have run.
     */
    public void setValue(R value) {
        getValueView().handle(value);
    }

    private V currentValueView() {
        return valueView;
    }

    private void setValueView(V valueView) {
        this.valueView = valueView;
    }

    private void setStatusView(TextView statusView) {
        this.statusView = statusView;
    }

    private TextView getStatusView() {
        return statusView;
    }

    private TextBuilder getTextBuilder() {
        return textBuilder;
    }

    public BenchmarkConfig getConfig() {
        return config;
    }

    public ErrorListener2 getListener() {
        return listener;
    }

    /**
     * Writes the localized label, ": " and the rounded rate; for example, f = 59.6 is shown as
     * "label: 60". The now argument is not read.
     */
    public void showFps(float f, long now) {
        this.getTextBuilder().clear();
        this.getTextBuilder().append(getContext().getString(com.renvonix.quadrant.ui.standard.R.string.benchmark_fps));
        this.getTextBuilder().append(": ");
        this.getTextBuilder().appendNumber(Math.round(f));
        this.getStatusView().setText(this.getTextBuilder().toString());
    }

    public V getValueView() {
        return currentValueView();
    }

    /**
     * The weights 0.9 and 0.1 give the value view most of the height and the status text the rest.
     */
    public void setup(Context context) {
        this.setValueView(this.createValueView());
        this.addView(this.getValueView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, 0.9f));

        // The status view is created after the value view, so it is added second and sits below
        // it.
        this.setStatusView(new TextView(this.getContext()));
        this.getStatusView().setGravity(Gravity.BOTTOM);
        this.addView(this.getStatusView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f));
    }

}
