/*
 * Converter that also resolves instances and values by class, schedules runnables and reports a
 * type.
 */
package unnamed;

public interface TaskExecutor extends Converter2 {
    Object getInstance(Object token, Class klass);

    void schedule(Runnable r, int i);

    Object getDefault();

    Object resolve(Object aValue, Class klass,
            Marshaller marshaller);

    Class getType();

}
