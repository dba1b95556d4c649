/*
 * Tests RDFConfigurationDepot, as an empty anonymous subclass, both as a map from root identifiers
 * to RootThing objects and as a file format. newRoot gives each root a fresh URI and the root
 * type. The map test calls save after each change before checking keySet and size. The file test
 * writes a labelled root in each of the two modes and reads it back into a second depot.
 */
package edu.belvaren.ncsa.csd.rdf;

import static org.junit.jupiter.api.Assertions.*;

import edu.belvaren.ncsa.csd.exceptions.CSDException;
import edu.belvaren.ncsa.csd.rdf.terms.Vocabulary;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.rdf.terms.Rdfs;

class RDFConfigurationDepotTest {
    RDFConfigurationDepot depot = new RDFConfigurationDepot() {
    };

    RootThing newRoot() throws OperatorException {
        RootThing root = new RootThing(depot.getMyThingSession(), UriRefFactory.uriRef());
        root.addType(Vocabulary.ROOT_TYPE);
        return root;
    }

    @Test
    void mapOperations() throws Exception {
        RootThing root = newRoot();
        URI key = root.getIdentifier();
        assertNull(depot.put(key, root));
        depot.save();
        assertEquals(Set.of(key), depot.keySet());
        assertEquals(1, depot.size());
        assertFalse(depot.isEmpty());
        assertTrue(depot.containsKey(key));
        assertTrue(depot.containsValue(root));
        assertSame(root, depot.get(key));

        RootThing again = new RootThing(depot.getMyThingSession(), root.getSubject());
        // Putting a second object on the same key returns the previous root, and remove then
        // returns the replacement.
        assertSame(root, depot.put(key, again));
        assertSame(again, depot.remove(key));
        depot.save();
        assertTrue(depot.isEmpty());

        RootThing other = newRoot();
        depot.put(other.getIdentifier(), other);
        depot.save();
        depot.clear();
        depot.save();
        assertEquals(0, depot.size());
    }

    @ParameterizedTest
    @ValueSource(booleans = { false, true })
    void serializeAndDeserialize(boolean nTriples, @TempDir Path dir) throws Exception {
        RootThing root = newRoot();
        // The label contains quotes, so the round trip also covers escaping in both formats.
        root.setValue(Rdfs.LABEL, "main \"root\"");
        depot.put(root.getIdentifier(), root);
        depot.setUseNTriples(nTriples);
        String file = dir.resolve("depot").toString();
        depot.save();
        depot.serialize(file);

        RDFConfigurationDepot read = new RDFConfigurationDepot() {
        };
        read.setUseNTriples(nTriples);
        read.deserialize(file);
        assertEquals(Set.of(root.getIdentifier()), read.keySet());
        // The root read back is expected to print as its label.
        assertEquals("main \"root\"", read.get(root.getIdentifier()).toString());

        // System.out is swapped for a buffer to capture what print writes, and restored in finally
        // even if print throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            read.print();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains(root.getIdentifier().toString()));
    }

    @Test
    void malformedFile(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("bad.rdf"), "<rdf:RDF this is not rdf");
        // A malformed file surfaces as the unchecked CSDException rather than as a checked parse
        // error.
        assertThrows(CSDException.class, () -> depot.deserialize(file.toString()));
    }
}
