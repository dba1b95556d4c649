/*
 * Writes name-to-URI maps out as Perl or Python source text. getAllFields reads an object's
 * declared fields by reflection into a sorted map of field name to value string, and doPerl and
 * doPython take two such maps, namespaces and vocabulary, and print section headers plus one
 * declaration per key. All output goes through print and println to a PrintStream built lazily
 * over the stream from setOutputStream, or System.out if none was set. Because the maps are
 * TreeMaps, keys always come out in sorted order.
 */
package edu.belvaren.ncsa.csd.rdf.gui;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.TreeMap;

public class VocabularyUtils {
    protected void doPerl(TreeMap<String, String> namespace, TreeMap<String, String> vocabulary)
            throws IllegalAccessException {
        String indent = "";
        // The Perl output first lists every key in qw export lists, then defines each key as a
        // constant.
        toPerlQW("my @NAMESPACE_EXP", namespace);
        println("\n");
        toPerlQW("my @VOCABULARY_EXP", vocabulary);
        println("\n");
        println("\n#########################################");
        println("# Namespaces");
        println("#########################################");
        toPerl(namespace, indent);
        println("\n\n#########################################");
        println("# Vocabulary");
        println("#########################################");
        toPerl(vocabulary, indent);
    }

    public void doPython(TreeMap<String, String> namespace, TreeMap<String, String> vocabulary)
            throws IllegalAccessException {
        // The indent is empty, so every generated line starts at column zero.
        String indent = "";
        println("\nfrom rdflib import URIRef");
        println("\n#########################################");
        println("# Namespaces");
        println("#########################################");
        toPython(namespace, indent);
        println("\n\n#########################################");
        println("# Vocabulary");
        println("#########################################");
        toPython(vocabulary, indent);
    }

    protected void toPython(TreeMap<String, String> tm, String indent) throws IllegalAccessException {
        for (String key : tm.keySet()) {
            println(indent + key + " = URIRef('" + tm.get(key) + "')");
        }
    }

    public TreeMap<String, String> getAllFields(Object obj, Class c) throws IllegalAccessException {
        // Only fields declared by c itself are read, not inherited ones; for static fields, such
        // as an interface's constants, Field.get ignores obj, so null may be passed.
        Field[] fields = c.getDeclaredFields();
        TreeMap<String, String> tm = new TreeMap<>();

        for (Field f : fields) {
            tm.put(f.getName(), f.get(obj).toString());
        }
        return tm;
    }

    /**
     * Prints to the stream given to setOutputStream, like the rest of doPerl.
     * Each key becomes a Perl constant holding an RDF::Core::Resource for its URI.
     */
    protected void toPerl(TreeMap<String, String> tm, String blanks) {
        for (String key : tm.keySet()) {
            println(
                    "use constant " + key + " =>RDF::Core::Resource->new('" + tm.get(key) + "');");
        }
    }

    protected void toPerlQW(String name, TreeMap<String, String> tm) {
        print(name + " = qw(");
        // count starts at 1 and is post-incremented, so every seventh key ends a line: keys one to
        // six share the line after "name = qw(", the seventh is followed by a newline, then the
        // fourteenth, and so on.
        int count = 1;
        int breakLine = 7;
        for (String key : tm.keySet()) {
            if ((count++ % breakLine) == 0) {
                println(" " + key);
            } else {
                print(" " + key);
            }
        }
        // When the key count is a multiple of seven, the closing ");" lands on a line of its own.
        println(");");
    }

    OutputStream outputStream;
    PrintStream pw;

    public OutputStream getOutputStream() {
        // With no stream set, System.out serves as both the stream and the writer, so getPw uses
        // it directly rather than wrapping it.
        if (outputStream == null) {
            outputStream = System.out;
            pw = System.out;
        }
        return outputStream;
    }

    /**
     * Resets pw, so getPw builds a writer on the new stream.
     */
    public void setOutputStream(OutputStream outputStream) {
        this.outputStream = outputStream;
        pw = null;
    }

    public PrintStream getPw() {
        if (pw == null) {
            // Autoflush is on, so each println is flushed to the stream at once.
            pw = new PrintStream(getOutputStream(), true);
        }
        return pw;
    }

    protected void print(String x) {
        getPw().print(x);
    }

    protected void println(String x) {
        getPw().println(x);
    }
}
