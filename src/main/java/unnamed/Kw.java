package unnamed;

import java.lang.annotation.Annotation;

/**
 * Every method is abstract; the overloads of a differ only by parameter type.
 */
public interface Kw {

  RunMode a();

  <T> BindingBuilder<T> a(Class<T> type);

  void a(MatchPredicate<? super GenericType<?>> matcher, Visitor2 listener);

  void a(InjectionModule module);

  void a(Class<? extends Annotation> annotationType, ScopeStrategy target);

  void a(Object instance);

  void a(String message, Object... args);

  void a(Failure message);

  void a(Class<?>... types);

  <T> InstanceProvider<T> b(BindingKey<T> key);

  Kw c(Object source);

  <T> BindingBuilder<T> d(BindingKey<T> key);
}
