/*
 * Collects characters in a fixed-size array and passes them to the wrapped Writer in batches,
 * flushing the Writer after every write. The buffer is emptied whenever pending text would reach
 * its length, and input longer than the buffer skips it and goes straight to the Writer. Every
 * IOException is rethrown as an unchecked ConfigException.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public class BufferedCharWriter
{
	private final Writer writer;
	private char[] buffer;
	private int count;

	public BufferedCharWriter(Writer writer)
	{
		this(writer, 1024);
	}

	public BufferedCharWriter(Writer writer, int size)
	{
		this.writer = writer;
		buffer = new char[size];
	}

	private void writeCharDirect(char c)
	{
		try
		{
			writer.write(c);
			writer.flush();
		}
		catch (IOException e)
		{
			throw new ConfigException(e);
		}
	}

	private void writeCharsDirect(char[] b)
	{
		try
		{
			writer.write(b);
			writer.flush();
		}
		catch (IOException e)
		{
			throw new ConfigException(e);
		}
	}

	public void flushBuffer()
	{
		try
		{
			writer.write(buffer, 0, count);
			count = 0;
			writer.flush();
		}
		catch (IOException e)
		{
			throw new ConfigException(e);
		}
	}

	public void writeChar(char c)
	{
		// The test uses >=, so the buffer is flushed before its last slot is used; a zero-length
		// buffer sends every char directly.
		if (count + 1 >= buffer.length)
		{
			flushBuffer();
			if (buffer.length == 0)
			{
				writeCharDirect(c);
				return;
			}
		}
		buffer[count++] = c;
	}

	public void writeString(String s)
	{
		int len = s.length();
		if (count + len >= buffer.length)
		{
			flushBuffer();
			// With size 1024 and 10 chars pending, a 1020-char string flushes the 10 and is then
			// copied in; a 1030-char string flushes and is written directly.
			if (len > buffer.length)
			{
				writeCharsDirect(s.toCharArray());
				return;
			}
		}
		s.getChars(0, len, buffer, count);
		count += len;
	}

	public void writeChars(char[] cbuf)
	{
		int len = cbuf.length;
		if (count + len >= buffer.length)
		{
			flushBuffer();
			if (len > buffer.length)
			{
				writeCharsDirect(cbuf);
				return;
			}
		}
		System.arraycopy(cbuf, 0, buffer, count, len);
		count += len;
	}

	public void close()
	{
		try
		{
			try
			{
				writer.write(buffer, 0, count);
				count = 0;
			}
			finally
			{
				// The Writer is closed even when writing the remaining chars fails.
				writer.close();
			}
		}
		catch (IOException e)
		{
			throw new ConfigException(e);
		}
	}
}
