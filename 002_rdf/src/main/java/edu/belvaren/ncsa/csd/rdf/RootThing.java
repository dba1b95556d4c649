package edu.belvaren.ncsa.csd.rdf;

import edu.belvaren.ncsa.csd.configuration.Configuration;

import java.net.URI;

import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.kernel.Thing;
import org.tupeloproject.rdf.Resource;

/**
 * <p>A root object. This is just a holder for a configuration with an identifier given to it. All
 * this class gives is a way to find the configuration.</p>
 */
public class RootThing extends MyThing implements Configuration {

    public RootThing(MyThingSession thingSession, Resource resource) {
        super(thingSession, resource);
    }

    public RootThing(Thing t) {
        super(t);
    }

    public URI getIdentifier() {
        return getSubject().getUri();
    }

    @Override
    public String toString() {
        try {
            return getLabel();
        } catch (OperatorException e) {
            return   "(no name)";
        }
    }


    /**
     * Gives the object resource for predicate, and throws IllegalStateException instead of
     * returning null when none is set.
     */
    public Resource  getObjectSubject(Resource predicate) throws OperatorException {
        Resource ttSubject = getResource(predicate);

        if (ttSubject == null) {
            throw new IllegalStateException("Error: No configuration has been created for \"" + getSubject() + "\"" + " and predicate = " + predicate);
        }
        return ttSubject;
    }



}
