// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.kernel;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Triple;

/**
 * Keeps the things' changes pending, visible to its things, until save writes them to the context.
 */
public class ThingSession {
    private final Context context;
    private final Map<Resource, Thing> registered = new HashMap<Resource, Thing>();
    private final Set<Triple> added = new LinkedHashSet<Triple>();
    private final Set<Triple> removed = new LinkedHashSet<Triple>();

    public ThingSession(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void register(Thing thing) throws OperatorException {
        registered.put(thing.getSubject(), thing);
    }

    public void deregister(Thing thing) throws OperatorException {
        registered.remove(thing.getSubject());
    }

    public boolean isRegistered(Resource subject) {
        return registered.containsKey(subject);
    }

    public Map<Resource, Thing> getRegisteredThings() {
        return registered;
    }

    /**
     * The registered thing for the subject, or a new unregistered one.
     */
    public Thing fetchThing(Resource subject) {
        Thing t = registered.get(subject);
        return t != null ? t : new Thing(this, subject);
    }

    public void save() throws OperatorException {
        context.removeTriples(removed.toArray(new Triple[0]));
        context.addTriples(added.toArray(new Triple[0]));
        removed.clear();
        added.clear();
    }

    Set<Resource> getObjects(Resource subject, Resource predicate) throws OperatorException {
        Set<Resource> objects = new LinkedHashSet<Resource>();
        for (Triple t : context.getTriples()) {
            if (t.getSubject().equals(subject) && t.getPredicate().equals(predicate) && !removed.contains(t)) {
                objects.add(t.getObject());
            }
        }
        for (Triple t : added) {
            if (t.getSubject().equals(subject) && t.getPredicate().equals(predicate)) {
                objects.add(t.getObject());
            }
        }
        return objects;
    }

    void add(Triple t) {
        removed.remove(t);
        added.add(t);
    }

    void remove(Triple t) {
        added.remove(t);
        removed.add(t);
    }
}
