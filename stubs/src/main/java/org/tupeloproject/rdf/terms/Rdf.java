// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf.terms;

import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.UriRef;

public class Rdf {
    public static final String NS = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
    public static final UriRef TYPE = Resource.uriRef(NS + "type");
}
