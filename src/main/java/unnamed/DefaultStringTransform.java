/*
 * Encodes names into valid XML names and decodes them back. Encoding escapes '$', '_' and any
 * character not allowed at its position, so in the output '_' only ever begins an escape. Decoding
 * reads those escapes back. The second constructor can replace both replacement strings.
 */
package unnamed;

/**
 * Makes names usable as XML element and attribute names: '$' is written as "_-", '_' as "__", and
 * any other character not allowed in an XML name as "_." followed by four hex digits. Reading
 * reverses this.
 */
public class DefaultStringTransform implements StringTransform {
    private final String dollarReplacement;
    private final String escapeCharReplacement;

    public DefaultStringTransform() {
        this("_-", "__");
    }

    /**
     * decodeName returns names without '_' as they are, so custom replacements are only turned
     * back when they contain '_'. decodeName also tries dollarReplacement before
     * escapeCharReplacement.
     */
    public DefaultStringTransform(String dollarReplacement, String escapeCharReplacement) {
        this.dollarReplacement = dollarReplacement;
        this.escapeCharReplacement = escapeCharReplacement;
    }

    /** Decodes an element name. */
    @Override
    public String decodeNode(String name) {
        return decodeName(name);
    }

    /** Decodes an attribute name. */
    @Override
    public String decodeAttribute(String name) {
        return decodeName(name);
    }

    /** Encodes an element name. */
    @Override
    public String encodeNode(String name) {
        return encodeName(name);
    }

    /** Encodes an attribute name. */
    @Override
    public String encodeAttribute(String name) {
        return encodeName(name);
    }

    private String encodeName(String name) {
        if (name == null) {
            return null;
        }
        // The 8 extra characters leave room for a few escapes before the builder has to grow.
        StringBuilder result = new StringBuilder(name.length() + 8);
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '$') {
                result.append(dollarReplacement);
            } else if (c == '_') {
                result.append(escapeCharReplacement);
            } else if (i == 0 ? isXmlNameStartChar(c) : isXmlNameChar(c)) {
                result.append(c);
            } else {
                result.append("_.");
                String hex = Integer.toHexString(c);
                // toHexString drops leading zeros, so zeros are added back to make exactly four
                // digits: a space (0x20) becomes "_.0020".
                for (int pad = hex.length(); pad < 4; pad++) {
                    result.append('0');
                }
                result.append(hex);
            }
        }
        return result.toString();
    }

    private String decodeName(String name) {
        // Without a '_' there is no escape to undo, so the same string is returned.
        if (name == null || name.indexOf('_') < 0) {
            return name;
        }
        StringBuilder result = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            // Escapes are matched left to right. "a__-" decodes to "a_-" because "__" is found at
            // the second character before "_-" can match; encoding "a_-" gives "a__-" again.
            if (name.startsWith(dollarReplacement, i)) {
                result.append('$');
                i += dollarReplacement.length() - 1;
            } else if (name.startsWith(escapeCharReplacement, i)) {
                result.append('_');
                i += escapeCharReplacement.length() - 1;
            } else if (name.startsWith("_.", i) && i + 6 <= name.length()) {
                result.append((char) Integer.parseInt(name.substring(i + 2, i + 6), 16));
                // i moves to the last of the six escape characters, and the loop's i++ then steps
                // past it.
                i += 5;
            } else {
                result.append(name.charAt(i));
            }
        }
        return result.toString();
    }

    /**
     * '_' is absent here because encodeName handles it before this test. Characters outside these
     * ranges, surrogates among them, are escaped.
     */
    private static boolean isXmlNameStartChar(char c) {
        return c == ':' || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= 0xC0 && c <= 0xD6)
                || (c >= 0xD8 && c <= 0xF6) || (c >= 0xF8 && c <= 0x2FF) || (c >= 0x370 && c <= 0x37D)
                || (c >= 0x37F && c <= 0x1FFF) || (c >= 0x200C && c <= 0x200D) || (c >= 0x2070 && c <= 0x218F)
                || (c >= 0x2C00 && c <= 0x2FEF) || (c >= 0x3001 && c <= 0xD7FF) || (c >= 0xF900 && c <= 0xFDCF)
                || (c >= 0xFDF0 && c <= 0xFFFD);
    }

    private static boolean isXmlNameChar(char c) {
        return isXmlNameStartChar(c) || c == '-' || c == '.' || (c >= '0' && c <= '9') || c == 0xB7
                || (c >= 0x300 && c <= 0x36F) || (c >= 0x203F && c <= 0x2040);
    }
}
