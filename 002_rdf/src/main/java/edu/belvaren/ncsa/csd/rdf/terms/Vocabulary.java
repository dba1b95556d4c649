package edu.belvaren.ncsa.csd.rdf.terms;

import org.tupeloproject.rdf.UriRef;

public interface Vocabulary {

    /**
     * The type of the roots a depot lists.
     */
    public static final UriRef ROOT_TYPE = Namespaces.cfg("root");

}
