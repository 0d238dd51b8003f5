/*
 * Adapts a TextContributor into a one-argument function: apply casts its argument to TextBuilder,
 * runs the callback on it, and returns Unit.INSTANCE as its result.
 */
package unnamed;

public final class ActionWrapper extends FunctionBase implements SerializableMarker {
   public static final long serialVersion = 0L;
   public final TextContributor callback;

   public ActionWrapper(TextContributor callback) {
      // A null callback is rejected here, so invoke never meets one later.
      if (callback == null) {
         throw new NullPointerException();
      } else {
         this.callback = callback;
      }
   }

   public final void invoke(TextBuilder builder) {
      this.callback.contribute(builder);
   }

   @Override
   public final Object apply(Object input) {
      this.invoke((TextBuilder)input);
      return Unit.INSTANCE;
   }
}
