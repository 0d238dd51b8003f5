/*
 * Reuses instances: acquire takes the most recently released one, or calls createInstance when the
 * pool is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectPool2<T> {

  private List<T> pool;

  protected ObjectPool2() {
    this(0);
  }

  protected ObjectPool2(int size) {
    super();
    // Calls createInstance from the constructor, before any subclass fields are initialised.
    pool = new ArrayList<T>(size);
    for (int i = 0; i < size; i++) {
      pool.add(createInstance());
    }
  }

  public void release(T e) {
    pool.add(e);
  }

  protected abstract T createInstance();

  public T acquire() {
    T e = null;
    if (pool.isEmpty()) {
      e = createInstance();
    }
    else {
      e = pool.remove(pool.size() - 1);
    }
    return e;
  }

  public T obtain() {
    return acquire();
  }
}
