/*
 * Streams nodes as indented XML through a BufferedCharWriter. startNode leaves its tag open so
 * addAttribute can append to it, and the next startNode, setValue or endNode closes it through
 * finishTag. Calls must nest, with each startNode matched by one endNode. elementStack holds the
 * encoded names for the closing tags, and depth drives the indentation.
 */
package unnamed;

import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Writes nodes as indented XML: each element on its own line, two spaces per level. Element and
 * attribute names go through the name transform; text and attribute values are escaped.
 */
public class IndentingWriter implements HierarchicalWriter {
    private static final String LINE_INDENTER = "  ";
    private static final String NEW_LINE = "\n";

    private final BufferedCharWriter writer;
    private final StringTransform nameCoder;
    private final Deque<String> elementStack = new ArrayDeque<String>();
    private boolean tagInProgress;
    private int depth;
    /**
     * Set after a start or end tag so the next tag starts on a new indented line; setValue clears
     * it so the text and the closing tag stay on the start tag's line.
     */
    private boolean readyForNewLine;
    /**
     * True while the open element has no child or text yet, so endNode can close it as <name/>.
     */
    private boolean tagIsEmpty;

    public IndentingWriter(Writer writer) {
        this(writer, new DefaultStringTransform());
    }

    public IndentingWriter(Writer writer, StringTransform nameCoder) {
        this.writer = new BufferedCharWriter(writer);
        this.nameCoder = nameCoder;
    }

    @Override
    public void startNode(String name) {
        String escapedName = nameCoder.encodeNode(name);
        tagIsEmpty = false;
        // Closes the parent's open tag and indents the new tag before depth is raised, so the
        // indent equals the number of open ancestors: a child of the root gets one two-space step.
        finishTag();
        writer.writeChar('<');
        writer.writeString(escapedName);
        elementStack.push(escapedName);
        tagInProgress = true;
        depth++;
        readyForNewLine = true;
        tagIsEmpty = true;
    }

    @Override
    public void setValue(String text) {
        readyForNewLine = false;
        tagIsEmpty = false;
        finishTag();
        writeEscaped(text, false);
    }

    @Override
    public void addAttribute(String key, String value) {
        writer.writeChar(' ');
        writer.writeString(nameCoder.encodeAttribute(key));
        writer.writeString("=\"");
        writeEscaped(value, true);
        writer.writeChar('"');
    }

    @Override
    public void endNode() {
        // Lowered first so that a closing tag on its own line lines up with its start tag, and the
        // root's closing tag gets no indent.
        depth--;
        if (tagIsEmpty) {
            // The '/' is written before finishTag adds '>', giving <name/>, and readyForNewLine is
            // cleared so no line break falls inside the tag.
            writer.writeChar('/');
            readyForNewLine = false;
            finishTag();
            elementStack.pop();
        } else {
            finishTag();
            writer.writeString("</");
            writer.writeString(elementStack.pop());
            writer.writeChar('>');
        }
        readyForNewLine = true;
        // Back at depth 0 a top-level element is complete, so the buffered text is pushed to the
        // writer.
        if (depth == 0) {
            writer.flushBuffer();
        }
    }

    @Override
    public void flush() {
        writer.flushBuffer();
    }

    @Override
    public void endDocument() {
        writer.close();
    }

    @Override
    public HierarchicalWriter getParent() {
        return this;
    }

    private void finishTag() {
        if (tagInProgress) {
            writer.writeChar('>');
        }
        tagInProgress = false;
        if (readyForNewLine) {
            endOfLine();
        }
        readyForNewLine = false;
        tagIsEmpty = false;
    }

    /** Starts a new line indented to the current depth. */
    protected void endOfLine() {
        writer.writeString(NEW_LINE);
        for (int i = 0; i < depth; i++) {
            writer.writeString(LINE_INDENTER);
        }
    }

    private void writeEscaped(String text, boolean attribute) {
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&':
                writer.writeString("&amp;");
                break;
            case '<':
                writer.writeString("&lt;");
                break;
            case '>':
                writer.writeString("&gt;");
                break;
            case '"':
                writer.writeString(attribute ? "&quot;" : "\"");
                break;
            case '\r':
                writer.writeString("&#xd;");
                break;
            default:
                writer.writeChar(c);
            }
        }
    }
}
