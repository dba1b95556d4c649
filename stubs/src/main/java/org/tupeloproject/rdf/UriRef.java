// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf;

public class UriRef extends Resource {
    UriRef(String uri) {
        super(uri, true);
    }
}
