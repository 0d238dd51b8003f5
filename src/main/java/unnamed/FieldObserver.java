/*
 * Holds a field, a context provider, a factory and a scope manager, and on each value passes
 * itself to the scope manager's addHook.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

class FieldObserver<T> implements
		ValueHook<T> {

	public FieldObserver(Field field,
			InstanceProvider<Context> contextProvider,
			InjectView factory,
			ContextScopeManager activityDependent) {
		this.field = field;
		this.factory = factory;
		this.contextProvider = contextProvider;
		this.listener = activityDependent;
	}

	@Override
	public void onValue(
			T value) {
		// The weak reference lets the value be collected, so reference.get() may later return
		// null.
		reference = new WeakReference<T>(value);
		listener.addHook(this);
	}

	protected Field field;
	protected InjectView factory;
	protected InstanceProvider<Context> contextProvider;
	protected ContextScopeManager listener;
	protected WeakReference<T> reference;

}
