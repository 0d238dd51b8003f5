/*
 * Static helpers that treat a Sequence as a one-pass iterator. nonEmpty tests for a further
 * element, and head returns that element and moves past it, which the counting and search loops
 * rely on. Most helpers consume what they read, so a Sequence passed to one is generally spent
 * afterwards. take and drop go through the sequence's own slice, while map, filter and flatMapWith
 * only wrap it in a lazy view.
 */
package unnamed;

public abstract class Iterators
{
    public static Sequence identity(Sequence it)
    {
        return it;
    }

    public static Sequence take(Sequence it, int total)
    {
        return it.slice(0, total);
    }

    public static Sequence slice(Sequence it, int skip, int total)
    {
        // A negative skip is clamped to 0. The skipped elements are read and discarded now,
        // stopping early if the sequence runs out: skipping 5 over 3 elements leaves it empty.
        int start = Predef.instance.wrapInt(skip).max(0);
        int countdown = start;
        int want = total;

        while (countdown > 0 && it.nonEmpty())
        {
            --countdown;
            it.head();
        }
        return new SlicedIterator(it, want, start);
    }

    public static Sequence filterWith(Sequence it, Filter pred)
    {
        return new FilteredIterator(it, pred);
    }

    public static Sequence mapWith(Sequence it, UnaryFunction2 subst)
    {
        return new MappedIterator(it, subst);
    }

    public static void copyInto(Sequence it, Object array, int start, int total)
    {
        int i = start;
        // Exclusive end index: the smaller of total and the room after start, plus start. Example:
        // array length 10, start 3 and total 20 give min(20, 7) + 3 = 10, so indices 3 to 9 are
        // filled unless the sequence ends first.
        int len = DefaultInstance.INSTANCE.min(total, ArrayAccess.INSTANCE.arrayLength(array) - start) + start;
        while (it.nonEmpty() && i < len)
        {
            ArrayAccess.INSTANCE.arrayUpdate(array, i++, it.head());
        }
    }

    public static Sequence drop(Sequence it, int total)
    {
        // Integer.MAX_VALUE as the slice end lets everything after the first total elements
        // through.
        return it.slice(total, Integer.MAX_VALUE);
    }

    public static Sequence flatMapWith(Sequence it, UnaryFunction2 subst)
    {
        return new FilteredStream(it, subst);
    }

    public static boolean isEmpty(Sequence it)
    {
        return !it.nonEmpty();
    }

    public static void forEach(Sequence it, UnaryFunction2 f)
    {
        while (it.nonEmpty())
        {
            f.apply(it.head());
        }
    }

    public static boolean isNone(Sequence it)
    {
        return false;
    }

    public static int size(Sequence it)
    {
        return it.size();
    }

    public static boolean allMatch(Sequence it, UnaryFunction2 test)
    {
        // Empty input gives true. The loop stops at the first element for which test is false,
        // leaving later elements unread.
        boolean is = true;
        while (is && it.nonEmpty())
        {
            is = NumberUtils.unboxBoolean(test.apply(it.head()));
        }
        return is;
    }

    /**
     * Stops at the first match. An empty sequence gives false.
     */
    public static boolean exists(Sequence it, UnaryFunction2 test)
    {
        boolean found = false;
        while (!found && it.nonEmpty())
        {
            found = NumberUtils.unboxBoolean(test.apply(it.head()));
        }
        return found;
    }

    public static Sequence asIterable(Sequence it)
    {
        return it;
    }

    public static Maybe findFirst(Sequence it, UnaryFunction2 test)
    {
        Maybe opt = OptionNone.INSTANCE;

        // The OptionNone result is replaced by the first match, and the loop ends there; with no
        // match, the whole sequence is read.
        while (opt.isEmpty() && it.nonEmpty())
        {
            Object elem = it.head();
            if (NumberUtils.unboxBoolean(test.apply(elem)))
            {
                opt = new Some<>(elem);
            }
        }
        return opt;
    }

    /**
     * Reads one element now and wraps the remaining sequence in a LazyView as the tail; an
     * exhausted sequence gives EmptyStream.INSTANCE.
     */
    public static Headed nextOption(Sequence it)
    {
        Headed option;
        if (it.nonEmpty())
        {
            Object elem = it.head();
            LazyView iter = new LazyView(it);
            option = new ResolvedValue<>(elem, iter);
        }
        else
        {
            option = EmptyStream.INSTANCE;
        }
        return option;
    }

    public static void close(Sequence it)
    {}

    public static String describe(Sequence it)
    {
        // Only checks nonEmpty, so the text is either "non-empty iterator" or "empty iterator" and
        // no element is read.
        return new TextBuilder().append(it.nonEmpty() ? "non-empty" : "empty").append(" iterator").toString();
    }

    public static void init(Sequence it)
    {}

    public static Sequence seqIterator(Sequence it)
    {
        return it;
    }

    public static Sequence toIterator(Sequence it)
    {
        return it;
    }

    public static Sequence map(Sequence it, UnaryFunction2 f)
    {
        return mapWith(it, f);
    }

    public static Maybe find(Sequence it, UnaryFunction2 test)
    {
        return findFirst(it, test);
    }

    public static void foreach(Sequence it, UnaryFunction2 f)
    {
        forEach(it, f);
    }

    public static void copyToArray(Sequence it, Object array, int start, int total)
    {
        copyInto(it, array, start, total);
    }

    /**
     * Counts the remaining elements, which consumes them.
     */
    public static int length(Sequence it)
    {
        int n = 0;
        while (it.nonEmpty())
        {
            it.head();
            n++;
        }
        return n;
    }

    /**
     * An iterator can be traversed once only.
     */
    public static boolean isTraversableAgain(Sequence it)
    {
        return false;
    }

    /**
     * The remaining elements as a stream: the first is taken now, the rest when the tail is asked for.
     */
    public static Headed toStream(Sequence it)
    {
        return nextOption(it);
    }

    public static String render(Sequence it)
    {
        return describe(it);
    }

    /**
     * The remaining elements of this iterator followed by those of the collection the supplier
     * gives. The supplier is asked after this iterator has been read to its end.
     */
    public static Sequence appendLazy(final Sequence it, final Filter rest)
    {
        // The appended flag makes the supplier run at most once, on the first nonEmpty call after
        // the original sequence runs out; later calls work on the supplied collection's iterator.
        return new AbstractIterator<Object>()
        {
            private Sequence cur = it;
            private boolean appended;

            @Override
            public boolean nonEmpty()
            {
                if (!appended && !cur.nonEmpty())
                {
                    appended = true;
                    cur = Delegates.iteratorOf(Delegates.elementsOf(rest.apply()));
                }
                return cur.nonEmpty();
            }

            @Override
            public Object head()
            {
                // Routing through nonEmpty means a head call alone can trigger the switch. Once
                // both parts are exhausted, the call is forwarded to head of the shared empty
                // sequence.
                return nonEmpty() ? cur.head() : EmptySequences.INSTANCE.empty().head();
            }
        };
    }






}
