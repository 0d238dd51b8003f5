/*
 * Holds message headers as an insertion-ordered map from name to value list. Case-insensitive
 * access is layered on top by lookup, which getFirst, add and the typed getters use. set removes
 * every key matching the name in any case before storing a single-value list, while add appends to
 * the list lookup finds. Typed accessors format or parse Content-Length, Content-Type, Accept,
 * Accept-Charset and Content-Encoding, and readOnly builds a frozen copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Request or response headers: each name maps to its values in the order they were added.
 */
public class HttpHeaders extends LinkedHashMap<String, List<String>> {
    private static final long serialVersionUID = 1L;

    public static final String ACCEPT = "Accept";
    public static final String ACCEPT_CHARSET = "Accept-Charset";
    public static final String CONTENT_ENCODING = "Content-Encoding";
    public static final String CONTENT_LENGTH = "Content-Length";
    public static final String CONTENT_TYPE = "Content-Type";

    public HttpHeaders() {
    }

    /** A copy that cannot be changed. */
    public static HttpHeaders readOnly(HttpHeaders headers) {
        // The anonymous subclass makes put, remove and clear throw, so the returned map refuses
        // those changes.
        HttpHeaders copy = new HttpHeaders() {
            private static final long serialVersionUID = 1L;

            @Override
            public List<String> put(String key, List<String> value) {
                throw new UnsupportedOperationException();
            }

            @Override
            public List<String> remove(Object key) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void clear() {
                throw new UnsupportedOperationException();
            }
        };
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            // Entries are loaded through putAll, since put is overridden to throw, and each value
            // list is wrapped unmodifiable so it cannot be changed through the copy.
            copy.putAll(Collections.singletonMap(entry.getKey(), Collections.unmodifiableList(entry.getValue())));
        }
        return copy;
    }

    public String getFirst(String name) {
        List<String> values = lookup(name);
        // Returns null both when no key matches and when the matching key holds an empty list.
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public void add(String name, String value) {
        List<String> values = lookup(name);
        if (values == null) {
            values = new ArrayList<String>();
            // A new list is stored under the name exactly as given; later lookups still find it
            // under any case.
            put(name, values);
        }
        values.add(value);
    }

    public void set(String name, String value) {
        List<String> values = new ArrayList<String>();
        values.add(value);
        // Iterates a snapshot of the keys so removing inside the loop does not disturb the live
        // key set; e.g. keys "content-type" and "Content-Type" are both dropped before the new
        // entry goes in.
        for (String key : new ArrayList<String>(keySet())) {
            if (key != null && key.equalsIgnoreCase(name)) {
                remove(key);
            }
        }
        put(name, values);
    }

    /** Header names are matched without regard to case. */
    private List<String> lookup(String name) {
        // If several keys differ only in case, the first one in insertion order wins.
        for (Map.Entry<String, List<String>> entry : entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public long getContentLength() {
        String value = getFirst(CONTENT_LENGTH);
        // A missing header yields -1; the value is trimmed first, and a non-numeric value throws
        // NumberFormatException.
        return value != null ? Long.parseLong(value.trim()) : -1L;
    }

    public void setContentLength(long contentLength) {
        set(CONTENT_LENGTH, Long.toString(contentLength));
    }

    public MediaType getContentType() {
        String value = getFirst(CONTENT_TYPE);
        return value != null ? MediaType.parse(value) : null;
    }

    public void setContentType(MediaType mediaType) {
        set(CONTENT_TYPE, mediaType.toString());
    }

    public void setAccept(List<MediaType> acceptableMediaTypes) {
        StringBuilder value = new StringBuilder();
        for (MediaType mediaType : acceptableMediaTypes) {
            // The separator goes before every type but the first, so [a, b] becomes "a, b"; an
            // empty list sets the header to "".
            if (value.length() > 0) {
                value.append(", ");
            }
            value.append(mediaType);
        }
        set(ACCEPT, value.toString());
    }

    public void setAcceptCharset(List<Charset> acceptableCharsets) {
        StringBuilder value = new StringBuilder();
        for (Charset charset : acceptableCharsets) {
            if (value.length() > 0) {
                value.append(", ");
            }
            // Lowercased with the English locale so the result does not depend on the default
            // locale, e.g. "UTF-8" becomes "utf-8".
            value.append(charset.name().toLowerCase(Locale.ENGLISH));
        }
        set(ACCEPT_CHARSET, value.toString());
    }

    public List<ContentCoding> getContentEncoding() {
        List<ContentCoding> codings = new ArrayList<ContentCoding>();
        List<String> values = lookup(CONTENT_ENCODING);
        if (values != null) {
            for (String value : values) {
                // Each stored value is split on commas, so "gzip, deflate" yields two parts,
                // passed to parse with their surrounding spaces; a missing header gives an empty
                // list.
                for (String part : value.split(",")) {
                    codings.add(ContentCoding.parse(part));
                }
            }
        }
        return codings;
    }
}
