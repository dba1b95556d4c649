// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf;

public class Vocabulary {
    public static class Rdf {
        public static final UriRef TYPE = org.tupeloproject.rdf.terms.Rdf.TYPE;
    }
}
