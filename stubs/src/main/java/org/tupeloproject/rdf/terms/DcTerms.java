// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf.terms;

import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.UriRef;

/**
 * Dublin Core terms.
 */
public class DcTerms {
    public static final String NS = "http://purl.org/dc/terms/";
    public static final UriRef DATE_CREATED = Resource.uriRef(NS + "created");
    public static final UriRef DATE_MODIFIED = Resource.uriRef(NS + "modified");
}
