/*
 * Static helpers for URI component strings. encode percent-escapes every byte outside a
 * component's allowed set, expand fills {name} template variables from a resolver, and verify
 * rejects text that is not already well formed. All three accept null without work. encode and
 * expand return the very same string object when nothing needed to change. The allowed set comes
 * from UriComponent.isAllowed in both encode and verify.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;

/**
 * Encoding, variable expansion and checking of URI components.
 */
final class PathCodec {
    private PathCodec() {
    }

    /** Percent-encodes, in the given encoding, every byte the component does not allow as is. */
    static String encode(String source, String encoding, UriComponent type) throws UnsupportedEncodingException {
        if (source == null) {
            return null;
        }
        byte[] bytes = source.getBytes(encoding);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
        boolean changed = false;
        for (byte b : bytes) {
            // Java bytes are signed; adding 256 maps -61 to 195, so isAllowed and the hex split
            // see values in 0..255.
            int c = b < 0 ? b + 256 : b;
            if (type.isAllowed(c)) {
                out.write(c);
            } else {
                out.write('%');
                // Two uppercase hex digits, high nibble first: byte 195 becomes %C3.
                out.write(Character.toUpperCase(Character.forDigit((c >> 4) & 0xF, 16)));
                out.write(Character.toUpperCase(Character.forDigit(c & 0xF, 16)));
                changed = true;
            }
        }
        // When no byte was escaped, the original string is returned as it is.
        return changed ? new String(out.toByteArray(), "US-ASCII") : source;
    }

    /** Replaces each {name} variable by the resolver's value for the name; null gives "". */
    static String expand(String source, StringResolver resolver) {
        if (source == null) {
            return null;
        }
        // Without a '{' there can be no variable, so the matcher is skipped entirely.
        if (source.indexOf('{') == -1) {
            return source;
        }
        Matcher matcher = TemplatePatterns.VARIABLE_PATTERN.matcher(source);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1);
            // Anything after a colon in the variable body is dropped before lookup, so a body such
            // as id:[0-9]+ is resolved under the name id.
            int colon = name.indexOf(':');
            if (colon != -1) {
                name = name.substring(0, colon);
            }
            Object value = resolver.resolve(name);
            // quoteReplacement keeps any $ or \ in a value literal instead of letting
            // appendReplacement read them as group references.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(value == null ? "" : value.toString()));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /** Throws IllegalArgumentException on a character the component does not allow or a bad escape. */
    static void verify(String source, UriComponent type) {
        if (source == null) {
            return;
        }
        int length = source.length();
        for (int i = 0; i < length; i++) {
            char ch = source.charAt(i);
            if (ch == '%') {
                // An escape needs two more characters, and i + 2 < length means both exist; so a
                // trailing "%4" or a lone "%" throws.
                if (i + 2 < length) {
                    char hex1 = source.charAt(i + 1);
                    char hex2 = source.charAt(i + 2);
                    if (Character.digit(hex1, 16) == -1 || Character.digit(hex2, 16) == -1) {
                        throw new IllegalArgumentException("Invalid encoded sequence \"" + source.substring(i) + "\"");
                    }
                    // Skips the two hex digits so they are not checked again as plain characters.
                    i += 2;
                } else {
                    throw new IllegalArgumentException("Invalid encoded sequence \"" + source.substring(i) + "\"");
                }
            } else if (!type.isAllowed(ch)) {
                throw new IllegalArgumentException("Invalid character '" + ch + "' for " + type.name() + " in \""
                        + source + "\"");
            }
        }
    }
}
