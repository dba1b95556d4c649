// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.rdf4j.model.Statement;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.eclipse.rdf4j.rio.RDFFormat;
import org.eclipse.rdf4j.rio.RDFWriter;
import org.eclipse.rdf4j.rio.Rio;
import org.tupeloproject.kernel.Context;
import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Triple;

/**
 * Reads and writes RDF/XML through RDF4J Rio; also converts between its statements and triples.
 */
public class RdfXml {
    private static final ValueFactory VF = SimpleValueFactory.getInstance();

    public static Triple[] parse(InputStream is) throws IOException {
        return toTriples(is, RDFFormat.RDFXML);
    }

    public static void write(Context context, OutputStream os) throws IOException {
        RDFWriter writer = Rio.createWriter(RDFFormat.RDFXML, os);
        writer.startRDF();
        try {
            for (Triple t : context.getTriples()) {
                writer.handleStatement(VF.createStatement(VF.createIRI(t.getSubject().toString()),
                        VF.createIRI(t.getPredicate().toString()), value(t.getObject())));
            }
        } catch (OperatorException x) {
            throw new IOException(x);
        }
        writer.endRDF();
    }

    public static Triple[] toTriples(InputStream is, RDFFormat format) throws IOException {
        List<Triple> triples = new ArrayList<Triple>();
        for (Statement s : Rio.parse(is, "", format)) {
            triples.add(new Triple(resource(s.getSubject()), resource(s.getPredicate()), resource(s.getObject())));
        }
        return triples.toArray(new Triple[0]);
    }

    private static Value value(Resource r) {
        return r.isUri() ? VF.createIRI(r.toString()) : VF.createLiteral(r.toString());
    }

    private static Resource resource(Value v) {
        return v.isLiteral() ? Resource.literal(v.stringValue()) : Resource.uriRef(v.stringValue());
    }
}
