/*
 * Holds the SSL namespace string and ssl(suffix), which builds a URI by appending the suffix to
 * it; helpers such as cfg come from Namespaces.
 */
package edu.belvaren.ncsa.csd.rdf.models;

import edu.belvaren.ncsa.csd.rdf.terms.Namespaces;

import org.tupeloproject.rdf.UriRef;

public class SSLNamespaces extends Namespaces{

    public static final String SSL = "ncsa:cilogon.org,2010:/1.0/configuration/ssl/";

    public static UriRef ssl(String suffix) {
        return UriRef.uriRef(SSL + suffix);
    }

}
