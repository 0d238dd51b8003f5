package unnamed;

import java.lang.annotation.Annotation;

/**
 * Every method is abstract; the overloads of a differ only by parameter type.
 */
public interface Kw {

  KN a();

  <T> bF<T> a(Class<T> type);

  void a(Ag<? super oc<?>> matcher, mA listener);

  void a(Gi module);

  void a(Class<? extends Annotation> annotationType, GX target);

  void a(Object instance);

  void a(String message, Object... args);

  void a(w message);

  void a(Class<?>... types);

  <T> pk<T> b(ig<T> key);

  Kw c(Object source);

  <T> hk<T> d(ig<T> key);
}
