package unnamed;

/**
 * Writes text into xml, replacing the characters xml reserves with their entities.
 */
public final class TextFormatter {
    public static final TextFormatter INSTANCE = new TextFormatter();

    private TextFormatter() {
    }

    /** Appends text with &lt;, &gt;, &amp; and &quot; escaped, and returns sb. */
    public TextBuilder format(String text, TextBuilder sb) {
        for (int pos = 0; pos < text.length(); pos++) {
            char c = text.charAt(pos);
            switch (c) {
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '&':
                    sb.append("&amp;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb;
    }
}
