package unnamed;

import java.lang.annotation.Annotation;

/**
 * Every method is abstract; the overloads of bind and of addError differ only by parameter type.
 */
public interface Binder {

  RunMode currentStage();

  <T> BindingBuilder<T> bind(Class<T> type);

  void bindListener(MatchPredicate<? super GenericType<?>> matcher, Visitor2 listener);

  void install(InjectionModule module);

  void bindScope(Class<? extends Annotation> annotationType, ScopeStrategy target);

  void requestInjection(Object instance);

  void addError(String message, Object... args);

  void addError(Failure message);

  void requestStaticInjection(Class<?>... types);

  <T> InstanceProvider<T> getProvider(BindingKey<T> key);

  Binder withSource(Object source);

  <T> BindingBuilder<T> bind(BindingKey<T> key);
}
