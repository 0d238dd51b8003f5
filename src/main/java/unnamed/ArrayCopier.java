/*
 * Singleton that copies a range of elements between arrays, using System.arraycopy when the types
 * allow it and an element-by-element loop otherwise.
 */
package unnamed;

public final class ArrayCopier extends ModuleBase implements SerializableMarker {
    
    private void slowCopy(Object src, int srcPos, final Object dest, int destPos,
        final int length) {
      final int j = (srcPos) + (length);
      while (srcPos < j) {
        ArrayAccess.INSTANCE.set(dest, destPos, ArrayAccess.INSTANCE.get(src, srcPos));
        srcPos += 1;
        destPos += 1;
      }
    }
    
    public <T> CanBuildFrom<Object, T, Object> builderFor(final TypedElement<T> m) {
      return new BuilderFactory(m);
    }
    
    public void copyArray(final Object src, final int srcPos, final Object dest, final int destPos, final int length) {
      final Class srcclass = src.getClass();
      // Fast path when the destination's class can hold the source array, e.g. String[] into
      // Object[] or short[] into short[]; any other pairing goes through slowCopy and ArrayAccess.
      if (srcclass.isArray() && dest.getClass().isAssignableFrom(srcclass)) {
        System.arraycopy(src, srcPos, dest, destPos, length);
      } else {
        slowCopy(src, srcPos, dest, destPos, length);
      }
    }
    
    public static ArrayCopier INSTANCE = null;
    
    private ArrayCopier() {
      INSTANCE = this;
    }
    
    static {
      new ArrayCopier();
    }
  }
