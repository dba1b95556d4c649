// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf.ntriples;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;

import org.eclipse.rdf4j.rio.RDFFormat;
import org.tupeloproject.rdf.Triple;
import org.tupeloproject.rdf.xml.RdfXml;

/**
 * The triples of an N-Triples stream, read through RDF4J Rio when it is created.
 */
public class NTriplesInputStream implements Iterable<Triple> {
    private final Triple[] triples;

    public NTriplesInputStream(InputStream is) throws IOException {
        triples = RdfXml.toTriples(is, RDFFormat.NTRIPLES);
    }

    @Override
    public Iterator<Triple> iterator() {
        return Arrays.asList(triples).iterator();
    }
}
