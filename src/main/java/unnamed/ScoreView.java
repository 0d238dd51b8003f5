package unnamed;

import android.content.Context;
import android.view.View;

public class ScoreView extends FpsLayout {
    private final BenchmarkModel model;
    private final SceneOptions source;

    public ScoreView(Context context, BenchmarkModel model, SceneOptions source, BenchmarkConfig config,
                     ErrorListener2 listener) {
        super(context, config, listener);
        this.model = model;
        this.source = source;
        super.setup(context);
    }

    /**
     * FpsLayout calls setup from its constructor, before the model and source are set here; the
     * views are set up once they are.
     */
    @Override
    public void setup(Context context) {
        if (this.model != null) {
            super.setup(context);
        }
    }

    public ObservableListView currentValueView() {
        // Builds a new ObservableListView on each call. FpsLayout's setup calls createValueView
        // once.
        return new ObservableListView(getContext(), this.model, this.source, super.getListener());
    }

    @Override
    public View createValueView() {
        return this.currentValueView();
    }

}
