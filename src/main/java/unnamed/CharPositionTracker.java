/*
 * Tracks the current character and a 1-based line and column over a source, with a tab width of 4.
 * Each advance reads the head of the source's underlying sequence and records an offset from the
 * CharTable. It then moves the column or line according to that character.
 */
package unnamed;

public class CharPositionTracker {

	public final AbstractSeq source;

	private char current;
	private int offset;
	private int line;
	private int column;
	private int tabSize;

	private final CharTable table;

	public char getCurrent() {
		return current;
	}

	public void setCurrent(char current) {
		this.current = current;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getLine() {
		return line;
	}

	public void setLine(int line) {
		this.line = line;
	}

	public int getColumn() {
		return column;
	}

	public void setColumn(int column) {
		this.column = column;
	}

	public int getTabSize() {
		return tabSize;
	}

	public CharPositionTracker(AbstractSeq source) {
		this(source, source.table());
	}

	/**
	 * A null source throws NullPointerException here, or earlier in the one-argument constructor
	 * when source.table() is called.
	 */
	public CharPositionTracker(AbstractSeq source, CharTable table) {
		this.table = table;
		if (source == null) {
			throw new NullPointerException();
		}
		this.source = source;
		offset = 0;
		line = 1;
		column = 1;
		tabSize = 4;
	}

	public char advance() {
		setCurrent(NumberUtils.unboxCharacter(getSource().underlying().head()));
		// Encodes the current line and column as the offset, before the position moves past it.
		setOffset(table.charAt(getLine(), getColumn()));
		switch (getCurrent()) {
		// A tab adds the full tab width instead of moving to the next stop: column 3 becomes 7.
		case '\t':
			setColumn(getColumn() + getTabSize());
			break;
		case '\n':
			setColumn(1);
			setLine(getLine() + 1);
			break;
		default:
			setColumn(getColumn() + 1);
			break;
		}
		return getCurrent();
	}

	public AbstractSeq getSource() {
		return source;
	}
}
