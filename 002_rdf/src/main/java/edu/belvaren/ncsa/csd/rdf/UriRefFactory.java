/*
 * Turns the unique identifier from AbstractIdentifierFactory into an RDF URI resource for use as a
 * new subject.
 */
package edu.belvaren.ncsa.csd.rdf;

import edu.belvaren.ncsa.csd.util.AbstractIdentifierFactory;

import org.tupeloproject.rdf.Resource;

public abstract class UriRefFactory extends AbstractIdentifierFactory {
    public static Resource uriRef() {
        return Resource.uriRef(uniqueIdentifier());
    }
}
