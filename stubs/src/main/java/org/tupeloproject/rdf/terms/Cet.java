// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf.terms;

import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.UriRef;

/**
 * Terms of the CET namespace.
 */
public class Cet {
    public static final String NS = "urn:cet:";
    public static final UriRef HAS_PREVIOUS_VERSION = cet("hasPreviousVersion");

    public static UriRef cet(String suffix) {
        return Resource.uriRef(NS + suffix);
    }
}
