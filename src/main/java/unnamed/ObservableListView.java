/*
 * A list view whose adapter is a RequestListAdapter over the given factory and channel. Each event
 * passed to handle is added to that adapter as a channel request.
 */
package unnamed;

import android.content.Context;

public class ObservableListView extends ListViewBase implements ResultHandler {

  public ObservableListView(Context context, SceneFactory adapter, SceneOptions orientationManager, ErrorListener2 channel) {
    super(context, new RequestListAdapter(adapter, channel), orientationManager);
    getModel().setHandler(this);
  }

  private RequestListAdapter getModel() {
    return (RequestListAdapter) getWrappedAdapter();
  }

  @Override
  public void handle(Object event) {
    addObserver((ChannelRequest<? extends ChannelPayload>) event);
  }

  public void addObserver(ChannelRequest<? extends ChannelPayload> callback) {
    getModel().add(callback);
  }
}
