/*
 * Plain JUnit tests, with no Robolectric runner, of the package's collection classes, exercised
 * through their own methods. Element order is read by handing a Collect function to each
 * collection's foreach and comparing the recorded list with an expected java.util list. Every
 * order check therefore depends on foreach visiting elements in sequence. Each test builds values,
 * mutates them or derives new ones, then checks the result. For persistent types it also checks
 * that the earlier value still answers as before. Bad indexes are checked through
 * assertOutOfBounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

/**
 * The rules the Scala collection layer's own classes keep: buffers grow and keep their order
 * through insertion and removal, the persistent hash map and vector answer lookups and leave older
 * versions untouched, ranges keep their bounds and step, and the empty option stays empty.
 */
public class CollectionRulesTest {

    /** Collects what a collection's own foreach hands it. */
    private static final class Collect extends FunctionBase<Object, Object> {
        /**
         * Filled in the order foreach visits; the return value of apply is ignored by the tests.
         */
        final List<Object> seen = new ArrayList<>();

        @Override
        public Object apply(Object x) {
            seen.add(x);
            return null;
        }
    }

    private static List<Object> elements(ArrayBuffer<?> xs) {
        Collect c = new Collect();
        xs.foreach(c);
        return c.seen;
    }

    private static List<Object> elements(ListBuffer<?> xs) {
        Collect c = new Collect();
        // The foreach of ListBuffer, ConsList and Maybe takes a UnaryFunction2, so Collect is cast
        // here, while ArrayBuffer and IntRange accept it as it is.
        xs.foreach((UnaryFunction2) c);
        return c.seen;
    }

    private static List<Object> elements(ConsList<?> xs) {
        Collect c = new Collect();
        xs.foreach((UnaryFunction2) c);
        return c.seen;
    }

    private static List<Object> elements(IntRange xs) {
        Collect c = new Collect();
        xs.foreach(c);
        return c.seen;
    }

    private static List<Object> elements(Maybe<?> xs) {
        Collect c = new Collect();
        xs.foreach((UnaryFunction2) c);
        return c.seen;
    }

    /**
     * Boxes each int to Integer, so it compares equal to elements that were appended as autoboxed
     * ints.
     */
    private static List<Object> ints(int... xs) {
        List<Object> out = new ArrayList<>();
        for (int x : xs) {
            out.add(x);
        }
        return out;
    }

    /**
     * Passes only when r throws IndexOutOfBoundsException; a normal return fails, and any other
     * exception escapes and fails the test as well.
     */
    private static void assertOutOfBounds(Runnable r) {
        try {
            r.run();
            fail("expected IndexOutOfBoundsException");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void buffersGrowAndKeepOrderThroughInsertionAndRemoval() {
        ArrayBuffer<Object> array = new ArrayBuffer<>(2);
        // Starting from an initial size of 2, 40 appends force the backing array to grow at least
        // once, and the order must survive each growth.
        for (int i = 0; i < 40; i++) {
            array.append(i);
        }
        assertEquals(40, array.size());
        assertTrue("the backing array grew past the initial size", array.getElements().length >= 40);
        for (int i = 0; i < 40; i++) {
            assertEquals(i, array.get(i));
        }
        // ensureCapacity(100) must set the backing length to exactly 100 without changing the size
        // or the elements.
        array.ensureCapacity(100);
        assertEquals(100, array.getElements().length);
        assertEquals(40, array.size());
        assertEquals(39, array.get(39));

        ArrayBuffer<Object> small = new ArrayBuffer<>();
        small.append(0).append(1).append(2);
        ArrayBuffer<Object> more = new ArrayBuffer<>();
        more.append(10).append(11);
        // insertAll at 1 turns [0,1,2] into [0,10,11,1,2]; at 5, which equals the size, it appends
        // at the end.
        small.insertAll(1, more);
        assertEquals(ints(0, 10, 11, 1, 2), elements(small));
        small.insertAll(5, more);
        assertEquals(ints(0, 10, 11, 1, 2, 10, 11), elements(small));
        // remove returns the element it takes out, 10, and shifts the later elements left.
        assertEquals(10, small.remove(1));
        assertEquals(ints(0, 11, 1, 2, 10, 11), elements(small));
        // removeRange(1, 3) drops three elements from index 1 (11, 1 and 2), so its second
        // argument is a count: [0,11,1,2,10,11] becomes [0,10,11].
        small.removeRange(1, 3);
        assertEquals(ints(0, 10, 11), elements(small));
        assertEquals(ints(0, 10, 11), elements(small.toList()));
        // With size 3, index 3 is out of range for remove and get; insertAll accepts indexes up to
        // the size, so 4 is the first that fails.
        assertOutOfBounds(() -> small.remove(3));
        assertOutOfBounds(() -> small.get(3));
        assertOutOfBounds(() -> small.insertAll(4, more));
        assertEquals(3, small.size());

        ListBuffer<Object> list = new ListBuffer<>();
        list.append("a").append("b").append("c");
        // The sequence handed out must not see the append and update that follow, so it still
        // reads a, b, c.
        ConsList<Object> handedOut = (ConsList<Object>) list.toSequence();
        list.append("d");
        list.update(1, "B");
        assertEquals(List.of("a", "b", "c"), elements(handedOut));
        assertEquals(List.of("a", "B", "c", "d"), elements(list));
        list.update(3, "D");
        list.append("e");
        assertEquals(List.of("a", "B", "c", "D", "e"), elements(list));
        // [a,B,c,D,e] loses e, gains f, then loses a at 0 and c at 1, which leaves [B,D,f].
        assertEquals("e", list.remove(4));
        list.append("f");
        assertEquals("a", list.remove(0));
        assertEquals("c", list.remove(1));
        assertEquals(List.of("B", "D", "f"), elements(list));
        assertEquals(3, list.length());
        assertEquals(3, list.iterator().size());
        assertEquals("f", list.elementAt(2));
        assertOutOfBounds(() -> list.elementAt(3));
        assertOutOfBounds(() -> list.remove(-1));
        // Appending the buffer to itself must copy its three elements once, not keep following its
        // own growth.
        list.appendAll(list);
        assertEquals(List.of("B", "D", "f", "B", "D", "f"), elements(list));
    }

    @Test
    public void persistentMapAndVectorAnswerLookupsAndKeepOldVersions() {
        HashTrieMap<Object, Object> map = Empties.INSTANCE.empty();
        for (int i = 0; i < 1000; i++) {
            map = map.insert(new Mapping<Object, Object>("k" + i, i));
        }
        // "Aa" and "BB" share a hash code, so they meet in one collision node.
        map = map.insert(new Mapping<Object, Object>("Aa", "first")).insert(new Mapping<Object, Object>("BB", "second"));
        // 1000 k-keys plus Aa and BB gives 1002.
        assertEquals(1002, map.size());
        for (int i = 0; i < 1000; i++) {
            assertEquals(i, map.valuesFor("k" + i).get());
        }
        assertEquals("first", map.valuesFor("Aa").get());
        assertEquals("second", map.valuesFor("BB").get());
        assertTrue(map.valuesFor("k1000").isEmpty());
        assertTrue(map.contains("k999"));

        // Inserting an existing key replaces its value and keeps the size at 1002, while the map
        // it came from still maps k5 to 5.
        HashTrieMap<Object, Object> replaced = map.insert(new Mapping<Object, Object>("k5", "five"));
        assertEquals(1002, replaced.size());
        assertEquals("five", replaced.valuesFor("k5").get());
        assertEquals(5, map.valuesFor("k5").get());

        // Removing the absent key leaves the size unchanged, so 1002 minus 2 gives 1000; removing
        // Aa must leave its collision partner BB in place.
        HashTrieMap<Object, Object> smaller = map.remove("k42").remove("Aa").remove("absent");
        assertEquals(1000, smaller.size());
        assertTrue(smaller.valuesFor("k42").isEmpty());
        assertTrue(smaller.valuesFor("Aa").isEmpty());
        assertEquals("second", smaller.valuesFor("BB").get());
        assertEquals(43, smaller.valuesFor("k43").get());
        assertEquals(42, map.valuesFor("k42").get());
        assertEquals(1002, map.size());
        HashTrieMap<Object, Object> emptied = smaller;
        // Removing all 1000 k-keys and then BB must leave an empty map of size 0.
        for (int i = 0; i < 1000; i++) {
            emptied = emptied.remove("k" + i);
        }
        emptied = emptied.remove("BB");
        assertTrue(emptied.isEmpty());
        assertEquals(0, emptied.size());

        HashSetAdapter<Object> set = new HashSetAdapter<>();
        for (int i = 0; i < 100; i++) {
            // i % 60 cycles through e0 to e59, so of the 100 adds only 60 are distinct and the
            // duplicates leave the size alone.
            set.addElement("e" + (i % 60));
        }
        assertEquals(60, set.size());
        assertTrue(set.contains("e59"));
        assertFalse(set.contains("e60"));
        // The copy is taken before the removals; removing e7 and the absent e60 gives 59, while
        // the copy keeps all 60.
        HashSetAdapter<Object> before = set.copy();
        set.removeElement("e7").removeElement("e60");
        assertEquals(59, set.size());
        assertFalse(set.contains("e7"));
        assertTrue(set.contains("e8"));
        assertEquals(60, before.size());
        assertTrue(before.contains("e7"));

        IntStackBuffer<Object> builder = new IntStackBuffer<>();
        // Element i holds i*2, so each index can be checked against its value after building and
        // slicing.
        for (int i = 0; i < 2000; i++) {
            builder.append(i * 2);
        }
        assertEquals(2000, builder.size());
        PersistentVector<Object> vector = builder.newCursor();
        assertEquals(2000, vector.length());
        for (int i = 0; i < 2000; i++) {
            assertEquals(i * 2, vector.elementAt(i));
        }
        assertOutOfBounds(() -> vector.elementAt(2000));
        assertOutOfBounds(() -> vector.elementAt(-1));

        // drop(1100) leaves 900 elements from 1100*2 = 2200 to 1999*2 = 3998; take(40) ends at
        // 39*2 = 78.
        PersistentVector<Object> rest = vector.drop(1100);
        PersistentVector<Object> front = vector.take(40);
        assertEquals(900, rest.length());
        assertEquals(2200, rest.elementAt(0));
        assertEquals(3998, rest.elementAt(899));
        assertOutOfBounds(() -> rest.elementAt(900));
        assertEquals(40, front.length());
        assertEquals(78, front.elementAt(39));
        assertOutOfBounds(() -> front.elementAt(40));
        // Neither slice may change the original vector.
        assertEquals(2000, vector.length());
        for (int i = 0; i < 2000; i++) {
            assertEquals(i * 2, vector.elementAt(i));
        }
        // drop(0) must return the same instance, and dropping all 2000 must give an empty vector.
        assertSame(vector, vector.drop(0));
        assertTrue(vector.drop(2000).isEmpty());
    }

    @Test
    public void rangesKeepBoundsAndStepAndTheEmptyOptionStaysEmpty() {
        // IntRange leaves out its end, so 1 to 10 by 3 gives 1, 4, 7; TripleInts includes it,
        // adding 10 because 1 + 3*3 = 10.
        IntRange upTo = new IntRange(1, 10, 3);
        assertEquals(ints(1, 4, 7), elements(upTo));
        assertEquals(3, upTo.length());
        assertEquals(7, upTo.last());
        IntRange through = new TripleInts(1, 10, 3);
        assertEquals(ints(1, 4, 7, 10), elements(through));
        assertEquals(10, through.last());
        // A negative step counts down, with the same rule on the end: TripleInts includes 1,
        // IntRange does not.
        assertEquals(ints(10, 7, 4, 1), elements(new TripleInts(10, 1, -3)));
        assertEquals(ints(10, 7, 4), elements(new IntRange(10, 1, -3)));
        // 5 to 5 is empty when the end is left out, and holds one element when it is included.
        assertTrue(new IntRange(5, 5, 1).isEmpty());
        assertEquals(1, new TripleInts(5, 5, 1).length());
        assertTrue("a step against the direction gives no elements", new IntRange(1, 10, -1).isEmpty());
        assertEquals(ints(7, 10), elements(through.drop(2)));
        assertEquals(ints(1, 4), elements(through.take(2)));
        assertEquals(ints(10, 7, 4, 1), elements(through.reverse()));
        // at(2) is 1 + 2*3 = 7; with a length of 3, index 3 and index -1 are both out of range.
        assertEquals(7, upTo.at(2));
        assertOutOfBounds(() -> upTo.at(3));
        assertOutOfBounds(() -> upTo.at(-1));
        try {
            // A step of 0 must raise IllegalArgumentException, either in the constructor or in
            // length.
            new IntRange(1, 10, 0).length();
            fail("a step of 0 is rejected");
        } catch (IllegalArgumentException expected) {
        }

        // The empty option calls the fallback supplier, gives foreach nothing, converts to an
        // empty sequence and throws NoSuchElementException from get.
        Maybe<Object> none = OptionNone.INSTANCE;
        assertTrue(none.isEmpty());
        assertEquals("fallback", none.getOrElse(() -> "fallback"));
        assertEquals(List.of(), elements(none));
        assertTrue(none.toSeq().isEmpty());
        try {
            none.get();
            fail("get on the empty option throws");
        } catch (NoSuchElementException expected) {
        }
        // A newly constructed empty HashTrieMap must also answer a lookup with an empty option.
        assertTrue(new HashTrieMap<Object, Object>().valuesFor("x").isEmpty());
        // Some holds exactly one element, so it is not empty, ignores the fallback, and yields one
        // element through foreach and toSeq.
        Maybe<Object> some = new Some<Object>("x");
        assertFalse(some.isEmpty());
        assertEquals("x", some.getOrElse(() -> "fallback"));
        assertEquals(List.of("x"), elements(some));
        assertEquals(1, some.toSeq().size());
        assertNotSame(none, some);
    }

    @Test
    public void aCopiedShortOrCharArrayKeepsItsElementsInItsOwnWrapper() {
        short[] shorts = {1, 2};
        AbstractPrimitiveArray<Object> shortCopy = new ArrayView(shorts).copyArray();
        // Writing 9 into the source after copying must leave the copy's first element at 1, boxed
        // as a Short, and the copy must still be an ArrayView.
        shorts[0] = 9;
        assertEquals((short) 1, shortCopy.elementAt(0));
        assertTrue(shortCopy instanceof ArrayView);
        // The char copy likewise keeps its own elements, boxed as Character.
        AbstractPrimitiveArray<Object> charCopy = new CharArrayView(new char[] {'a', 'b'}).copyArray();
        assertEquals('b', charCopy.elementAt(1));
    }
}
