/*
 * Holds the configuration namespace and builds URI references by appending a suffix to it.
 */
package edu.belvaren.ncsa.csd.rdf.terms;

import org.tupeloproject.rdf.UriRef;

public class Namespaces {

    public static final String CFG = "ncsa:cilogon.org,2010:/1.0/configuration/";

    public static UriRef cfg(String suffix) {
        return UriRef.uriRef(CFG + suffix);
    }

}
