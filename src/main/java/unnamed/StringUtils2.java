/*
 * Static helpers that turn objects into text. Streams and readers are read to the end, arrays and
 * collections are joined with ", ", null becomes a given default, and anything else uses toString.
 * Reading goes through copyLong in 4096-char chunks, and IOExceptions become unchecked
 * RuntimeExceptions.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class StringUtils2
{
	/**
	 * Copies characters from a Reader to a Writer.
	 * 
	 * @param input
	 *            the Reader to read from
	 * @param output
	 *            the Writer to write to
	 * @return the number of characters copied, or -1 if &gt; Integer.MAX_VALUE
	 */
	public static int copy(Reader input, Writer output)
	{
		long count = copyLong(input, output);
		if (count > Integer.MAX_VALUE)
		{
			// -1 marks a count too large for an int; all characters have still been copied.
			return -1;
		}
		return (int) count;
	}

	public static String readStream(InputStream istream)
	{
		StringWriter writer = new StringWriter();
		// InputStreamReader without a charset decodes with the platform default charset.
		copy(new InputStreamReader(istream), writer);
		return writer.toString();
	}

	public static String readReader(Reader reader)
	{
		StringWriter writer = new StringWriter();
		copy(reader, writer);
		return writer.toString();
	}

	public static String stringify(Object obj)
	{
		return stringifyOr(obj, "");
	}

	public static String stringifyOr(Object obj, String def)
	{
		String str;
		if (obj == null)
		{
			str = def;
		}
		else if (obj instanceof InputStream)
		{
			str = readStream((InputStream) obj);
		}
		else if (obj instanceof Reader)
		{
			str = readReader((Reader) obj);
		}
		else if (obj instanceof Object[])
		{
			// Nested arrays and collections are stringified recursively, so {1, {2, 3}} becomes
			// "1, 2, 3".
			str = joinArray(", ", (Object[]) obj);
		}
		else if (obj instanceof Collection)
		{
			str = join(", ", (Collection) obj);
		}
		else
		{
			str = obj.toString();
		}
		return str;
	}

	public static <T> String join(String separator, Collection<T> items)
	{
		if (items != null && !items.isEmpty())
		{
			Iterator<T> iter = items.iterator();
			// The first item is always kept even when blank, but later items blank after trimming
			// are skipped: ["a", " ", "b"] gives "a, b", while [" ", "b"] gives " , b".
			StringBuffer out = new StringBuffer(stringify(iter.next()));
			while (iter.hasNext())
			{
				T obj = iter.next();
				if (isNotBlank(obj))
				{
					out.append(separator).append(stringify(obj));
				}
			}
			return out.toString();
		}
		return "";
	}

	public static <T> String joinArray(String separator, T ... items)
	{
		return join(separator, Arrays.asList(items));
	}

	public static long copyLong(Reader input, Writer output)
	{
		try
		{
			char[] buffer = new char[1024 * 4];
			long count = 0;
			int n = 0;
			// read returns -1 at end of input; each chunk of n chars is written before the next
			// read.
			while (-1 != (n = input.read(buffer)))
			{
				output.write(buffer, 0, n);
				count += n;
			}
			return count;
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static boolean isNotBlank(Object obj)
	{
		// Uses stringify, so null counts as blank and a stream or reader passed here is read to
		// the end.
		return stringify(obj).trim().length() != 0;
	}
}
