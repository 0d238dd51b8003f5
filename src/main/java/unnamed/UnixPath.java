/*
 * Slash-separated path held as an array of segments, built either by splitting a string or from a
 * ready array. Parsing drops a trailing "[1]" from each segment, and toFullPath adds it back to
 * segments that end in neither ']' nor '.'. relativize, resolve and startsWith work segment by
 * segment with ".." and "." in their usual roles, and equals and hashCode depend only on the
 * segments. toString and toFullPath each cache their text after the first call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UnixPath
{
	/**
	 * Result of relativize when two paths are equal, so their difference is "." rather than an
	 * empty array.
	 */
	private static final UnixPath EMPTY = new UnixPath(new String[]{"."});
	private final String[] segments;
	/**
	 * Holds the text given to the string constructor unless parsing stripped a "[1]"; otherwise it
	 * is null until toString rebuilds the text from the segments.
	 */
	transient private String stringCache;
	transient private String fullPathCache;

	public UnixPath(String b)
	{
		List list = new ArrayList();
		stringCache = b;

		// Splits on every '/', so "a//b" gives an empty middle segment and a leading '/' gives an
		// empty first segment; the loop ends with the first segment that has no slash after it.
		for(int i = 0, j = b.indexOf('/', i); ; j = b.indexOf('/', i))
		{
			if(j == -1)
			{
				list.add(extractSegment(b, i, b.length()));
				break;
			}
			list.add(extractSegment(b, i, j));
			i = j + 1;
		}

		segments = new String[list.size()];
		list.toArray(segments);
	}

	public UnixPath(String[] segments)
	{
		// The array is kept as passed, and no string cache is set.
		this.segments = segments;
	}

	private int commonPrefixLength(String[] a, String[] b)
	{
		// Counts equal leading segments, at most the shorter length; for ["a","b"] and
		// ["a","c","d"] the count is 1.
		int i = Math.min(a.length, b.length);
		for(int j = 0; j < i; j++)
		{
			if(!a[j].equals(b[j]))
			{
				return j;
			}
		}
		return i;
	}

	private String extractSegment(String pathString, int start, int end)
	{
		// Strips a trailing "[1]" only when the segment is longer than it, so "b[1]" becomes "b"
		// but a bare "[1]" is kept. Stripping also clears stringCache, so toString will rebuild
		// the text without the suffix.
		if((end - start) > 3 && pathString.charAt(end - 3) == '[' && pathString.charAt(end - 2) == '1' && pathString.charAt(end - 1) == ']')
		{
			stringCache = null;
			return pathString.substring(start, end - 3);
		}
		return pathString.substring(start, end);
	}

	public String toFullPath()
	{
		if(fullPathCache == null)
		{
			StringBuffer buf = new StringBuffer();
			for(int i = 0; i < segments.length; i++)
			{
				if(i > 0)
				{
					buf.append('/');
				}
				String segment = segments[i];
				buf.append(segment);
				// Example: segments ["a", "..", "b]"] give "a[1]/../b]"; an empty segment gets no
				// suffix.
				int length = segment.length();
				if(length > 0)
				{
					char lastChar = segment.charAt(length - 1);
					if(lastChar != ']' && lastChar != '.')
					{
						buf.append("[1]");
					}
				}
			}
			fullPathCache = buf.toString();
		}
		return fullPathCache;
	}

	/**
	 * Returns the path that leads from this path to <code>p</code>
	 */
	public UnixPath relativize(UnixPath p)
	{
		int prefixLength = commonPrefixLength(segments, p.segments);
		// Each segment of this path past the common prefix becomes "..", followed by the remaining
		// segments of p. Example: this a/b/c and p a/d share 1 segment, so the length is 3+2-2 = 3
		// and the result is ../../d.
		int newSegmentLength = segments.length + p.segments.length - prefixLength * 2;
		String[] newSegments = new String[newSegmentLength];
		int k = 0;
		for(int i = prefixLength; i < segments.length; i++)
		{
			newSegments[k++] = "..";
		}
		for(int i = prefixLength; i < p.segments.length; i++)
		{
			newSegments[k++] = p.segments[i];
		}
		// No segments at all means the paths are equal, and the shared "." path is returned.
		return (k == 0)
			? EMPTY
			: new UnixPath(newSegments);
	}

	/**
	 * Resolve <code>path</code> against this path
	 */
	public UnixPath resolve(UnixPath p)
	{
		com.thoughtworks.xstream.core.util.FastStack segmentBuffer = new com.thoughtworks.xstream.core.util.FastStack(16);
		for(int i = 0; i < segments.length; i++)
		{
			segmentBuffer.push(segments[i]);
		}
		for(int i = 0; i < p.segments.length; i++)
		{
			String segment = p.segments[i];
			// ".." pops the last segment pushed, "." is skipped, and any other segment is pushed;
			// for example a/b resolved with ../c gives a/c.
			if(segment.equals(".."))
			{
				segmentBuffer.pop();
			}
			else if(!segment.equals("."))
			{
				segmentBuffer.push(segment);
			}
		}
		String[] newSegments = new String[segmentBuffer.size()];
		int k = 0;
		for(;k < newSegments.length;k++)
		{
			newSegments[k] = (String)segmentBuffer.get(k);
		}
		return new UnixPath(newSegments);
	}

	public boolean startsWith(UnixPath p)
	{
		boolean z = false;
		// True when the segments of this path are a prefix of those of p, so a/b.startsWith(a/b/c)
		// is true and the reverse call is false.
		if(p != null && p.segments.length >= segments.length)
		{
			for(int i = 0; i < segments.length; i++)
			{
				if(!segments[i].equals(p.segments[i]))
				{
					return z;
				}
			}
			z = true;
		}
		return z;
	}

	@Override
	public boolean equals(Object o)
	{
		boolean z = false;
		if(this == o)
		{
			z = true;
		}
		else if(o instanceof UnixPath)
		{
			UnixPath up = (UnixPath)o;
			// Only segments are compared; the cached strings play no part.
			if(segments.length == up.segments.length)
			{
				for(int i = 0; i < segments.length; i++)
				{
					if(!segments[i].equals(up.segments[i]))
					{
						return z;
					}
				}
				z = true;
			}
		}
		return z;
	}

	@Override
	public int hashCode()
	{
		int hc = 543645643;
		for(int i = 0; i < segments.length; i++)
		{
			// Folds over the same segments that equals compares, so equal paths get equal hash
			// codes.
			hc = 29*hc + segments[i].hashCode();
		}
		return hc;
	}

	@Override
	public String toString()
	{
		// Joins the segments with '/' and without the "[1]" suffixes that toFullPath adds.
		if(stringCache == null)
		{
			StringBuffer buf = new StringBuffer();
			for(int i = 0; i < segments.length; i++)
			{
				if(i > 0)
				{
					buf.append('/');
				}
				buf.append(segments[i]);
			}
			stringCache = buf.toString();
		}
		return stringCache;
	}
}
