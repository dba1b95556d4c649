/*
 * Tests the generator that writes vocabulary constants as Python and Perl source into a captured
 * stream, and the reflection that gathers a class's constant fields into a name-to-value map. Both
 * maps are TreeMaps, so output follows key order rather than insertion order.
 */
package edu.belvaren.ncsa.csd.rdf.gui;

import static org.junit.jupiter.api.Assertions.*;

import edu.belvaren.ncsa.csd.rdf.Editor;
import edu.belvaren.ncsa.csd.rdf.models.SSLVocabulary;
import edu.belvaren.ncsa.csd.rdf.terms.Namespaces;
import edu.belvaren.ncsa.csd.rdf.terms.Vocabulary;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class VocabularyUtilsTest {
    VocabularyUtils utils = new VocabularyUtils();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    TreeMap<String, String> namespaces = new TreeMap<String, String>(Map.of("CFG", Namespaces.CFG));
    TreeMap<String, String> vocabulary = new TreeMap<String, String>();

    VocabularyUtilsTest() {
        // The names are inserted in reverse order, H down to A; the TreeMap keeps them sorted A to
        // H, and the ordering assertions below rely on this.
        for (String name : List.of("H", "G", "F", "E", "D", "C", "B", "A")) {
            vocabulary.put(name, "urn:" + name);
        }
        utils.setOutputStream(out);
    }

    @Test
    void getAllFields() throws Exception {
        // Field names map to each term's string form. For SSLVocabulary, read without an instance,
        // ten fields are expected, the first in sorted order being HAS_SSL_CONFIGURATION.
        assertEquals(Map.of("ROOT_TYPE", Vocabulary.ROOT_TYPE.toString()), utils.getAllFields(new Editor.VocabularyTerms(), Vocabulary.class));
        TreeMap<String, String> ssl = utils.getAllFields(null, SSLVocabulary.class);
        assertEquals(10, ssl.size());
        assertEquals("HAS_SSL_CONFIGURATION", ssl.firstKey());
        assertEquals(SSLVocabulary.SSL_KEYSTORE.toString(), ssl.get("SSL_KEYSTORE"));
    }

    @Test
    void doPython() throws Exception {
        utils.doPython(namespaces, vocabulary);
        String python = out.toString();
        assertTrue(python.contains("from rdflib import URIRef"));
        assertTrue(python.contains("CFG = URIRef('" + Namespaces.CFG + "')\n"));
        // A comes before H in the output even though H was inserted first.
        assertTrue(python.indexOf("A = URIRef('urn:A')") < python.indexOf("H = URIRef('urn:H')"));
    }

    @Test
    void doPerl() throws Exception {
        utils.doPerl(namespaces, vocabulary);
        String perl = out.toString();
        // In this eight-name case the Perl export list breaks the line after G, so H starts a new
        // line.
        assertTrue(perl.contains("my @VOCABULARY_EXP = qw( A B C D E F G\n H);"));
        assertTrue(perl.contains("my @NAMESPACE_EXP = qw( CFG);"));
        assertTrue(perl.contains("use constant A =>RDF::Core::Resource->new('urn:A');"));
        assertTrue(perl.contains("use constant CFG =>RDF::Core::Resource->new('" + Namespaces.CFG + "');"));
    }
}
