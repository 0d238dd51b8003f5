/*
 * Fills one reflected field of an instance with an Android resource chosen by the field's declared
 * type, reading the id from idSource on each call; accept and inject do the same work. The type
 * checks run in a fixed order, and the first match picks the Resources method that loads the
 * value. If no branch covers the field type, the value stays null, and it is only assigned when
 * the field carries the Wired annotation.
 */
package unnamed;

import android.app.Application;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.lang.reflect.Field;

public class ResourceInjector<T> implements Callback<T> {
    protected Field field;
    protected Application application;
    protected Rank idSource;

    public ResourceInjector(Field field, Application application, Rank idSource) {
        this.field = field;
        this.application = application;
        this.idSource = idSource;
    }

    @Override
    public void accept(T instance) {
        inject(instance);
    }

    @Override
    public void inject(T instance) {
        Object value = null;
        try {
            int id = idSource.value();
            Class<?> fieldTy = field.getType();
            Resources res = application.getResources();
            if (String.class.isAssignableFrom(fieldTy)) {
                value = res.getString(id);
            }
            else if (boolean.class.isAssignableFrom(fieldTy) || Boolean.class.isAssignableFrom(fieldTy)) {
                value = res.getBoolean(id);
            }
            else if (ColorStateList.class.isAssignableFrom(fieldTy)) {
                value = res.getColorStateList(id);
            }
            else if (int.class.isAssignableFrom(fieldTy) || Integer.class.isAssignableFrom(fieldTy)) {
                value = res.getInteger(id);
            }
            else if (Drawable.class.isAssignableFrom(fieldTy)) {
                value = res.getDrawable(id);
            }
            else if (String[].class.isAssignableFrom(fieldTy)) {
                value = res.getStringArray(id);
            }
            else if (int[].class.isAssignableFrom(fieldTy) || Integer[].class.isAssignableFrom(fieldTy)) {
                int[] ints = res.getIntArray(id);
                // An Integer[] field needs a boxed copy, because Field.set cannot convert an int[]
                // to an Integer[]. For example, {1, 2} becomes {Integer 1, Integer 2}.
                if (Integer[].class.isAssignableFrom(fieldTy)) {
                    Integer[] boxed = new Integer[ints.length];
                    for (int i = 0; i < ints.length; i++) {
                        boxed[i] = ints[i];
                    }
                    value = boxed;
                }
                else {
                    value = ints;
                }
            }
            else if (Animation.class.isAssignableFrom(fieldTy)) {
                value = AnimationUtils.loadAnimation(application, id);
            }
            else if (Movie.class.isAssignableFrom(fieldTy)) {
                value = res.getMovie(id);
            }

            // For example, a float field matches no branch, so value stays null and this throws
            // unless Wired is present.
            if (value == null && field.getAnnotation(Wired.class) == null) {
                throw new NullPointerException(String.format("Can't inject null value into %s.%s when field is not @Nullable", field.getDeclaringClass(), field.getName()));
            }

            // Lifts the language access checks so that private fields can also be written.
            field.setAccessible(true);
            field.set(instance, value);
        } catch(IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        catch(IllegalArgumentException e) {
            // A wrong-type assignment is reported with the value's class, the value itself, and
            // the field's type and name.
            throw new IllegalArgumentException(
                    String.format("Can't assign %s value %s to %s field %s",
                            value != null ? value.getClass() : "(null)",
                            value,
                            field.getType(),
                            field.getName()));
        }
    }
}
