/*
 * Supplies an Android system service looked up by name from the Context that the injected context
 * provider gives on each get call.
 */
package unnamed;

import android.content.Context;

public class ContextServiceProvider<T> implements InstanceProvider<T> {

    protected String serviceName;

    @Flagged
    protected InstanceProvider<Context> contextProvider;


    public ContextServiceProvider(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public T get() {
        // The context provider is not set by the constructor; it must be filled in before get
        // runs. The cast to T is unchecked.
        return (T) contextProvider.get().getSystemService(serviceName);
    }
}
