/*
 * Value type for a MIME type made of a lowercase type and subtype plus an optional charset. parse
 * splits a header value on ';', keeps the first part and any charset parameter, and builds an
 * instance. includes and isCompatibleWith match types against wildcards, and sort orders a list by
 * how many wildcards each entry has. equals, hashCode and toString all cover type, subtype and
 * charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A MIME type with an optional charset, as used in Content-Type and Accept headers.
 */
public class MediaType {
    public static final MediaType ANY = new MediaType("*", "*");
    public static final MediaType APPLICATION_XML = new MediaType("application", "xml");
    public static final MediaType TEXT_XML = new MediaType("text", "xml");

    private final String type;
    private final String subtype;
    private final Charset charset;

    public MediaType(String type, String subtype) {
        this(type, subtype, null);
    }

    public MediaType(String type, String subtype, Charset charset) {
        // Lowercasing with Locale.ENGLISH makes the result independent of the default locale, so
        // TEXT/XML and text/xml compare equal.
        this.type = type.toLowerCase(Locale.ENGLISH);
        this.subtype = subtype.toLowerCase(Locale.ENGLISH);
        this.charset = charset;
    }

    /** Parses "type/subtype; charset=name"; other parameters are dropped. */
    public static MediaType parse(String value) {
        String[] parts = value.split(";");
        String full = parts[0].trim();
        if ("*".equals(full)) {
            full = "*/*";
        }
        int slash = full.indexOf('/');
        if (slash < 0) {
            throw new IllegalArgumentException("\"" + value + "\" does not contain '/'");
        }
        Charset charset = null;
        for (int i = 1; i < parts.length; i++) {
            String param = parts[i].trim();
            if (param.toLowerCase(Locale.ENGLISH).startsWith("charset=")) {
                // substring(8) drops the eight characters of 'charset=' and quotes are removed, so
                // charset="UTF-8" yields UTF-8. An unknown name throws from Charset.forName, and
                // when several charset parameters occur the last one wins.
                charset = Charset.forName(param.substring(8).trim().replace("\"", ""));
            }
        }
        // Text before the first slash becomes the type and the rest the subtype, for example
        // 'text/plain' gives text and plain.
        return new MediaType(full.substring(0, slash), full.substring(slash + 1), charset);
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public Charset getCharset() {
        return charset;
    }

    public boolean isWildcardType() {
        return "*".equals(type);
    }

    public boolean isWildcardSubtype() {
        return "*".equals(subtype);
    }

    /** Whether this type covers the other one, e.g. text/* includes text/plain. */
    public boolean includes(MediaType other) {
        if (other == null) {
            return false;
        }
        // A wildcard type includes every other type, whatever either subtype is.
        if (isWildcardType()) {
            return true;
        }
        // The charset is ignored here, so text/xml;charset=UTF-8 includes text/xml and the
        // reverse.
        return type.equals(other.type) && (isWildcardSubtype() || subtype.equals(other.subtype));
    }

    /** Whether either type covers the other. */
    public boolean isCompatibleWith(MediaType other) {
        return other != null && (includes(other) || other.includes(this));
    }

    /** Sorts most specific first: concrete types before wildcard subtypes before wildcard types. */
    public static void sort(List<MediaType> mediaTypes) {
        Collections.sort(mediaTypes, new Comparator<MediaType>() {
            @Override
            public int compare(MediaType a, MediaType b) {
                // Collections.sort is stable, so entries with equal wildcard scores keep their
                // input order.
                return Integer.compare(a.wildcards(), b.wildcards());
            }
        });
    }

    private int wildcards() {
        return (isWildcardType() ? 2 : 0) + (isWildcardSubtype() ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaType)) {
            return false;
        }
        MediaType that = (MediaType) other;
        return type.equals(that.type) && subtype.equals(that.subtype)
                && (charset == null ? that.charset == null : charset.equals(that.charset));
    }

    @Override
    public int hashCode() {
        return (type.hashCode() * 31 + subtype.hashCode()) * 31 + (charset == null ? 0 : charset.hashCode());
    }

    @Override
    public String toString() {
        // The charset prints by its canonical name, so a parsed 'utf-8' appears as UTF-8.
        return type + "/" + subtype + (charset == null ? "" : ";charset=" + charset.name());
    }
}
