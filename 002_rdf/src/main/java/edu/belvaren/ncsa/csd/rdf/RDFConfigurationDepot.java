/*
 * Presents an RDF triple store as a Map from URIs to Configuration roots, and writes or reads the
 * whole store as NTriples or RDF/XML depending on useNTriples. All triples live in one Context, an
 * in-memory one unless another is set. A MyThingSession is created lazily over that context and
 * caches the things that are fetched or registered. Most map queries start from keySet, which asks
 * for every subject typed Vocabulary.ROOT_TYPE; size, isEmpty and values each run that query
 * again. Calling setContext after the session exists leaves the session on the old context, so set
 * the context first.
 */
package edu.belvaren.ncsa.csd.rdf;

import edu.belvaren.ncsa.csd.configuration.Configuration;
import edu.belvaren.ncsa.csd.configuration.ConfigurationDepot;
import edu.belvaren.ncsa.csd.exceptions.CSDException;
import edu.belvaren.ncsa.csd.exceptions.NotImplementedException;
import edu.belvaren.ncsa.csd.rdf.terms.Vocabulary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.tupeloproject.kernel.Context;
import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.kernel.Thing;
import org.tupeloproject.kernel.impl.MemoryContext;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Triple;
import org.tupeloproject.rdf.UriRef;
import org.tupeloproject.rdf.ntriples.NTriplesInputStream;
import org.tupeloproject.rdf.xml.RdfXml;

/**
 * <p>
 * This is the depot to use when dealing with the Configuration system.
 * Basic operations are exposed, but those like (un)serialization are managed
 * by this object.
 * </p>
 */

public abstract class RDFConfigurationDepot implements ConfigurationDepot {
    public boolean isUseNTriples() {
        return useNTriples;
    }

    public void setUseNTriples(boolean useNTriples) {
        this.useNTriples = useNTriples;
    }

    /**
     * Chooses the format for print, serialize and deserialize: true means NTriples, false (the
     * default) means RDF/XML. Set it before reading so that the parser matches the file.
     */
    boolean useNTriples = false;

    public void print() throws Exception {
        // Saves the session first so that pending changes to things reach the context before the
        // context is written to standard output.
        getMyThingSession().save();

        if (isUseNTriples()) {
            writeNTriples(System.out);

        } else {
            writeRdfXml(System.out);
        }
    }

    /**
     * Serializes the depot to the given (absolute) filename. Note that this will write the whole context.
     *
     * @param filename
     * @throws Exception
     */
    @Override
    public void serialize(String filename) throws Exception {
        // The stream opened here is closed by serialize(OutputStream), whether the write succeeds
        // or fails.
        serialize(new FileOutputStream(filename));
    }

    /**
     * Reconstitutes the depot from the file specified, using NTriples or RDF/XML as configured.
     *
     * @param filename
     * @throws IOException
     */
    @Override
    public void deserialize(String filename) throws IOException {
        // deserialize(InputStream) leaves the stream open, so it is closed here once reading
        // returns or fails.
        FileInputStream fis = new FileInputStream(filename);
        try {
            deserialize(fis);
        } finally {
            fis.close();
        }
    }

    @Override
    public void deserialize(File file) throws OperatorException, IOException {
        FileInputStream fis = new FileInputStream(file);
        try {
            deserialize(fis);
        } finally {
            fis.close();
        }
    }

    @Override
    public void deserialize(InputStream inputStream) {
        // Any exception from either reader is wrapped in CSDException, so this overload declares
        // no checked exceptions.
        try {
            if (isUseNTriples()) {
                readNTriples(inputStream);
            } else {
                readRdfXml(inputStream);
            }
        } catch (Exception ox) {
            throw new CSDException("Error deserializing rdf", ox);
        }
    }
    
      public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Each depot starts with an empty in-memory store.
     */
    Context context = new MemoryContext();
    
    MyThingSession myThingSession;

    /**
     * The session is built on first use over whatever context is current at that moment.
     */
    public MyThingSession getMyThingSession() {
        if (myThingSession == null) {
            myThingSession = new MyThingSession(getContext());
        }
        return myThingSession;
    }

    public void setMyThingSession(MyThingSession myThingSession) {
        this.myThingSession = myThingSession;
    }

    protected void readNTriples(InputStream is) throws IOException, OperatorException {
        NTriplesInputStream nis = new NTriplesInputStream(is);
        // Each triple is added as soon as it is read, so a parse error partway through leaves the
        // earlier triples in the context. readRdfXml instead parses the whole stream before it
        // adds anything.
        for (Triple t : nis) {
            getContext().addTriples(new Triple[]{t});
        }
    }

    /**
     * Read RDF/XML.
     *
     * @param is Open input stream.
     * @throws IOException
     * @throws OperatorException
     */
    protected void readRdfXml(InputStream is) throws IOException, OperatorException {
        getContext().addTriples(RdfXml.parse(is));
    }

    /**
     * Write Rdf-xml
     */
    protected void writeRdfXml(OutputStream os) throws IOException {
        RdfXml.write(getContext(), os);
    }

    /**
     * Write n-triples
     *
     * @throws OperatorException
     */
    protected void writeNTriples(OutputStream outputStream) throws IOException, OperatorException {
        // Triples are printed one per line using Triple.toString, in the order the returned set
        // gives.
        Set<Triple> triples = getContext().getTriples();
        PrintWriter pw = new PrintWriter(outputStream);
        for (Triple t : triples) {
            pw.println(t.toString());
        }
        // Flushes but does not close the PrintWriter, so the underlying stream stays open; print
        // depends on this when it writes to System.out.
        pw.flush();
    }

    @Override
    public void save() throws OperatorException {
        // Only pushes session changes into the context and does not write any file.
        getMyThingSession().save();
    }

    @Override
    public void serialize(OutputStream outputStream) {
        try {
            if (isUseNTriples()) {
                writeNTriples(outputStream);
            } else {
                writeRdfXml(outputStream);
            }
            // Closes the stream even though the caller opened it, so don't pass a stream that must
            // stay open. A failed write closes it too.
            outputStream.flush();
            outputStream.close();
        } catch (Exception x) {
            try {
                outputStream.close();
            } catch (IOException closeX) {
                // the write failure is the one reported
            }
            throw new CSDException("Error deserializing configuration", x);
        }
    }

    @Override
    public void serialize(File file) throws IOException, OperatorException {
        serialize(new FileOutputStream(file));
    }

    @Override
    public void clear() {
        // values() fetches each root as a RootThing, whose remove drops its types, so it stops
        // matching the ROOT_TYPE query in keySet.
        Collection<Configuration> roots = values();
        for (Configuration root : roots) {
            root.remove();
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // The key must be a java.net.URI, or a ClassCastException is thrown. The answer comes from
        // the session's registration and not from the type query that keySet uses.
        UriRef subject = UriRef.uriRef((URI) key);

        return getMyThingSession().isRegistered(subject);
    }

    @Override
    public boolean containsValue(Object value) {
        if (value instanceof Configuration) {
            Configuration c = (Configuration) value;
            // Two configurations count as the same when their identifiers are equal.
            return containsKey(c.getIdentifier());
        }
        return false;
    }

    @Override
    public Set<Map.Entry<URI, Configuration>> entrySet() {
        throw new NotImplementedException();
    }

    @Override
    public Configuration get(Object key) {
        // Returns the cached thing for the key if it is already a RootThing, and otherwise builds
        // a new RootThing over the subject.
        return (RootThing) getMyThingSession().fetchThing(UriRef.uriRef((URI) key), RootThing.class);
    }

    @Override
    public boolean isEmpty() {
        // Runs the full ROOT_TYPE query just to test whether the map is empty.
        return keySet().size() == 0;
    }

    @Override
    public Set<URI> keySet() {
        Set<Resource> roots = null;
        try {
            roots = getMyThingSession().getByType(Vocabulary.ROOT_TYPE);

        } catch (OperatorException e) {
            throw new CSDException("Could not get root", e);
        }
        Set<URI> uriRoots = new HashSet<URI>();
        for (Resource r : roots) {
            uriRoots.add(r.getUri());
        }
        return uriRoots;
    }

    @Override
    public Configuration put(URI key, Configuration value) {
        // A value that is not a MyThing is ignored and null is returned.
        if (value instanceof MyThing) {
            MyThing t = (MyThing) value;
            Resource subject = UriRef.uriRef(key);
            // For a key that is new to the session, t is registered and null is returned, as
            // Map.put does for an absent key.
            if (!getMyThingSession().isRegistered(subject)) {
                try {
                    getMyThingSession().register(t);
                } catch (OperatorException e) {
                    throw new CSDException("Could not register configuration \"" + value.getIdentifier() + "\"", e);
                }
            } else {
                // The key only decides which branch runs; t is registered under its own subject.
                Thing t2 = getMyThingSession().fetchThing(subject);
                // remove any cached version and reregister.
                try {
                    getMyThingSession().deregister(t2);
                    getMyThingSession().register(t);
                } catch (OperatorException x) {
                    throw new CSDException("Error registering configuration \"" + subject + "\"", x);
                }

                // The previously cached thing is returned only when it is a Configuration.
                if (t2 instanceof Configuration) {
                    return (Configuration) t2;
                }
            }


        }
        return null;
    }

    @Override
    public void putAll(Map<? extends URI, ? extends Configuration> m) {
        throw new NotImplementedException();
    }


    @Override
    public Configuration remove(Object key) {
        Resource subject = UriRef.uriRef((URI) key);
        // A key that is not registered gives null, even if triples for it exist in the context.
        if (!getMyThingSession().isRegistered(subject)) {
            return null;
        }
        Thing t = getMyThingSession().fetchThing(subject);
        // Only a Configuration is removed. Any other thing under the key is left as it is, and
        // null is returned.
        if (t instanceof Configuration) {
            ((Configuration) t).remove();
            return (Configuration) t;
        }
        return null;
    }

    @Override
    public int size() {
        // Counts the subjects typed ROOT_TYPE, not the registered things.
        return keySet().size();
    }

    @Override
    public Collection<Configuration> values() {
        Collection<Configuration> roots = new ArrayList<Configuration>();
        // Each get may build a new RootThing, so the list can hold objects that differ from the
        // ones held elsewhere.
        for (URI key : keySet()) {
            roots.add(get(key));
        }
        return roots;
    }
}
