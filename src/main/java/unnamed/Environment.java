/*
 * A binding container: it registers values, lists bindings by key, and hands out services,
 * providers or instances.
 */
package unnamed;

import java.util.Map;

public interface Environment {
   void register(Object value);

   Map<BindingKey<?>, BindingEntry<?>> getEntries();

   <T> T getService(Class<T> ref);

   <T> InstanceProvider<T> getProvider(BindingKey<T> key);

   <T> T getOrCreate(BindingKey<T> key);
}
