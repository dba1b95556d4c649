package edu.belvaren.ncsa.csd.rdf;

import edu.belvaren.ncsa.csd.exceptions.CSDException;
import edu.belvaren.ncsa.csd.util.Removable;

import java.util.Collection;

import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.kernel.Thing;
import org.tupeloproject.rdf.Resource;

public class MyThing extends Thing implements Removable {

    /**
     * Throws ClassCastException if this thing's session is not a MyThingSession, for example one
     * taken from a plain Thing.
     */
    public MyThingSession getMyThingSession() {
        return (MyThingSession) getSession();
    }

    public MyThing() throws OperatorException {
        super();
    }

    public MyThing(MyThingSession thingSession, Resource resource) {
        super(thingSession, resource);
    }

    public MyThing(Thing t) {
        // reuse the session and subject of the given thing
        super(t.getSession(), t.getSubject());
    }

    /**
     * Has attribute. True if there is an attribute and it has a value
     *
     * @param rs the predicate to check
     * @throws org.tupeloproject.kernel.OperatorException
     */
    public boolean hasA(Resource rs) throws OperatorException {
        // getValues is checked first, so getValue is only asked when a value set exists.
        return getValues(rs) != null && getValue(rs) != null;
    }

    public boolean isA(Resource type) throws OperatorException {        
        return hasType(type);
    }


    /**
     * @param predicate the predicate who's thing we want to get.
     * @param klasse    the class of the thing at that place.
     * @throws org.tupeloproject.kernel.OperatorException
     */
    public Thing fetchThingByPredicate(Resource predicate, Class klasse) throws OperatorException {


        Resource uri = getResource(predicate);

        // A missing value is an error here, unlike hasA, which just answers false.
        if (uri == null) {
            throw new CSDException("Error: No value associated with the predicate \"" + predicate + "\"");
        } else {
            // the resource must be in a triple in the context for this to work.
            return getMyThingSession().fetchThing(uri, klasse);
        }
    }

    /**
     * Adds to the caller's collection without clearing it, so existing entries are kept.
     */
    public void fetchThingsByPredicate(Resource predicate, Class klasse, Collection things) throws OperatorException {
        Collection<Resource> uris = getResources(predicate);
        for (Resource r : uris) {
            things.add(getMyThingSession().fetchThing(r, klasse));
        }
    }

    /**
     * Turns the checked OperatorException into the unchecked CSDException and keeps the cause.
     */
    protected void handleRemoveException(OperatorException x) {
          throw new CSDException("Error removing values", x);
    }

    /**
     * Removes the thing's types, so that it is no longer found by type.
     */
    public void remove() {
        try {
            for (Resource t : getTypes()) {
                removeType(t);
            }
        } catch (OperatorException x) {
            handleRemoveException(x);
        }
    }
}
