// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf.terms;

import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.UriRef;

/**
 * Dublin Core elements.
 */
public class Dc {
    public static final String NS = "http://purl.org/dc/elements/1.1/";
    public static final UriRef TITLE = Resource.uriRef(NS + "title");
    public static final UriRef DESCRIPTION = Resource.uriRef(NS + "description");
    public static final UriRef CREATOR = Resource.uriRef(NS + "creator");
    public static final UriRef CONTRIBUTOR = Resource.uriRef(NS + "contributor");
    public static final UriRef DATE = Resource.uriRef(NS + "date");
    public static final UriRef FORMAT = Resource.uriRef(NS + "format");
}
