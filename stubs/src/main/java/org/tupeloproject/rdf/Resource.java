// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf;

import java.net.URI;

/**
 * An RDF node: a URI reference or a plain literal, equal by value.
 */
public class Resource {
    private final String text;
    private final boolean uri;

    protected Resource(String text, boolean uri) {
        this.text = text;
        this.uri = uri;
    }

    public static UriRef uriRef(String uri) {
        return new UriRef(URI.create(uri).toString());
    }

    public static UriRef uriRef(URI uri) {
        return new UriRef(uri.toString());
    }

    public static Resource literal(String text) {
        return new Resource(text, false);
    }

    public boolean isUri() {
        return uri;
    }

    /**
     * Null for a literal.
     */
    public URI getUri() {
        return uri ? URI.create(text) : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Resource && ((Resource) o).uri == uri && ((Resource) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    /**
     * The bare URI, or the literal's text.
     */
    @Override
    public String toString() {
        return text;
    }
}
