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
