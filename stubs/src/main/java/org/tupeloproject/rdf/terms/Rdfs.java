// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf.terms;

import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.UriRef;

public class Rdfs {
    public static final UriRef LABEL = Resource.uriRef("http://www.w3.org/2000/01/rdf-schema#label");
}
