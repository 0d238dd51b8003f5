/*
 * Keeps scoped instances per Android Context, picking the context from a per-thread list that
 * initialize fills and leaveContext shrinks. Each context maps binding keys to weak references,
 * and scope wraps providers in ContextScopedProvider objects that share this manager. A thread
 * must call initialize or ensureContextStack before getScopeMap, because the thread-local list
 * starts out null. clearContext drops a context's whole map, and disposeAll empties the
 * disposables list.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A {@link ScopeStrategy} that keeps the scoped instances per Android {@link Context}, using the context entered on the
 * current thread.
 */
public class ContextScopeManager implements ScopeStrategy {
	/**
	 * The WeakHashMap holds its Context keys weakly, so it does not keep a context alive; the
	 * values hold instances weakly too. Reads and writes of this map are guarded by
	 * synchronized(this).
	 */
	protected WeakHashMap<Context, Map<BindingKey<?>, WeakReference<Object>>> scopeMaps = new WeakHashMap<>();
	/**
	 * Each thread starts with no list, so contextStack.get() returns null until ensureContextStack
	 * runs on that thread.
	 */
	protected ThreadLocal<WeakLinkedList<Context>> contextStack = new ThreadLocal();
    protected ArrayList<Disposable<?>> disposables = new ArrayList<>();
    protected ArrayList<FieldObserver<?>> hooks = new ArrayList<>();

	public ContextScopeManager(Application injector) {
		initialize(injector);
	}
	
	protected <T> Map<BindingKey<?>, WeakReference<Object>> getScopeMap(BindingKey<T> key) {
		Context context = contextStack.get().get();
		// The lock keeps the check-then-put atomic, so two threads asking for the same context
		// cannot create and store two separate maps.
		synchronized(this) {
			Map<BindingKey<?>, WeakReference<Object>> scopeMap = scopeMaps.get(context);
			if(scopeMap == null) {
				scopeMap = MapFactory.newHashMap();
				scopeMaps.put(context, scopeMap);
			}
			
			return scopeMap;
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public <T> InstanceProvider<T> scope(BindingKey<T> scope, InstanceProvider<T> unscopedProvider) {
		return new ContextScopedProvider<T>(this, scope, unscopedProvider);
	}

	public void disposeAll() {
		// Walks from the end and removes each entry before disposing it, so items are disposed in
		// reverse order of addition and the list is empty at the end.
		for (int index = disposables.size() - 1; index >= 0; index--)
            disposables.remove(index).dispose();
    }

    public void addDisposable(Disposable<?> disposable) {
        disposables.add(disposable);
    }

    public void addHook(FieldObserver<?> hook) {
        hooks.add(hook);
    }

    /**
     * @param context The context that becomes the current context.
     */
    public void initialize(Context context) {
    	ensureContextStack();
    	
    	// The context is added before the lookup on the next line, because getScopeMap takes its
    	// context from this same list.
    	contextStack.get().add(context);
    	
		BindingKey<Context> key = BindingKey.get(Context.class);
		// Stores the context weakly under its own Context key, so a lookup of Context within this
		// scope yields the context itself.
		getScopeMap(key).put(key, new WeakReference<>(context));
    	
    	if(DebugLog.isEnabled()) {
			WeakHashMap<Context, Map<BindingKey<?>, WeakReference<Object>>> scopeMaps = this.scopeMaps;
			if(scopeMaps != null) {
				DebugLog.debug("Contexts in the %s scope map after inserting %s: %s", Thread.currentThread().getName(), context, StringUtils2.join(", ", scopeMaps.keySet()));
			}
		}
    }
    
    protected void ensureContextStack() {
    	if(contextStack.get() == null)
    		contextStack.set(new WeakLinkedList<Context>());
    }
    
    /**
     * @param context The context that will no longer be the current context.
     */
    public void leaveContext(Context context) {
    	ensureContextStack();
    	// Only the thread's list changes here; the context's scope map stays in scopeMaps until
    	// clearContext removes it.
    	contextStack.get().remove(context);
    }
    
    /**
     * Clears the scope map of the provided context.
     * @param context the context whose scope map is removed
     */
    public void clearContext(Context context) {
		WeakHashMap<Context, Map<BindingKey<?>, WeakReference<Object>>> scopeMaps = this.scopeMaps;
		if(scopeMaps != null) {
			Map<BindingKey<?>, WeakReference<Object>> scopeMap;
			synchronized(this) {
				// The map is detached under the lock and then cleared outside it, so the clear
				// does not block other lookups.
				scopeMap = scopeMaps.remove(context);
			}
			if(scopeMap != null)
				scopeMap.clear();
			
	    	if(DebugLog.isEnabled())
	    		DebugLog.debug("Contexts in the %s scope map after removing %s: %s", Thread.currentThread().getName(), context, StringUtils2.join(", ", scopeMaps.keySet()));
		}
    }
}
