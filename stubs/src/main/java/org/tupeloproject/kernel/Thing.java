// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.kernel;

import java.util.Collection;
import java.util.UUID;

import org.tupeloproject.kernel.impl.MemoryContext;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Triple;
import org.tupeloproject.rdf.terms.Rdf;
import org.tupeloproject.rdf.terms.Rdfs;

/**
 * A subject whose values and types are read and written through its session.
 */
public class Thing {
    private final ThingSession session;
    private final Resource subject;

    /**
     * A new subject in a session of its own over an empty memory context.
     */
    public Thing() throws OperatorException {
        this(new ThingSession(new MemoryContext()), Resource.uriRef("urn:uuid:" + UUID.randomUUID()));
    }

    public Thing(ThingSession session, Resource subject) {
        this.session = session;
        this.subject = subject;
    }

    public ThingSession getSession() {
        return session;
    }

    public Resource getSubject() {
        return subject;
    }

    public Collection<Resource> getValues(Resource predicate) throws OperatorException {
        return session.getObjects(subject, predicate);
    }

    public Resource getValue(Resource predicate) throws OperatorException {
        for (Resource r : getValues(predicate)) {
            return r;
        }
        return null;
    }

    public Resource getResource(Resource predicate) throws OperatorException {
        return getValue(predicate);
    }

    public Collection<Resource> getResources(Resource predicate) throws OperatorException {
        return getValues(predicate);
    }

    public String getString(Resource predicate) throws OperatorException {
        Resource r = getValue(predicate);
        return r == null ? null : r.toString();
    }

    public boolean getBoolean(Resource predicate) throws OperatorException {
        return Boolean.parseBoolean(getString(predicate));
    }

    public String getLabel() throws OperatorException {
        return getString(Rdfs.LABEL);
    }

    /**
     * Replaces the predicate's values; null only removes them. A Resource is stored as is, any
     * other value as a literal of its text.
     */
    public void setValue(Resource predicate, Object value) throws OperatorException {
        for (Resource old : getValues(predicate)) {
            session.remove(new Triple(subject, predicate, old));
        }
        if (value != null) {
            session.add(new Triple(subject, predicate, node(value)));
        }
    }

    public void removeValue(Resource predicate, Object value) throws OperatorException {
        if (value != null) {
            session.remove(new Triple(subject, predicate, node(value)));
        }
    }

    public void addType(Resource type) throws OperatorException {
        session.add(new Triple(subject, Rdf.TYPE, type));
    }

    public void removeType(Resource type) throws OperatorException {
        session.remove(new Triple(subject, Rdf.TYPE, type));
    }

    public boolean hasType(Resource type) throws OperatorException {
        return getTypes().contains(type);
    }

    public Collection<Resource> getTypes() throws OperatorException {
        return getValues(Rdf.TYPE);
    }

    private static Resource node(Object value) {
        return value instanceof Resource ? (Resource) value : Resource.literal(value.toString());
    }
}
