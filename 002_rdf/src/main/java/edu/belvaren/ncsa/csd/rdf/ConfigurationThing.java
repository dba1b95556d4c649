/*
 * Abstract base for things that form part of a configuration: it joins MyThing's session-backed
 * RDF access to the ConfigurationComponent interface, and both constructors only pass their
 * arguments up.
 */
package edu.belvaren.ncsa.csd.rdf;

import edu.belvaren.ncsa.csd.configuration.ConfigurationComponent;

import org.tupeloproject.kernel.Thing;
import org.tupeloproject.rdf.Resource;

/**
 * <p>The top of a configuration.</p>
 */
public abstract class ConfigurationThing extends MyThing implements ConfigurationComponent {
    
    public ConfigurationThing(Thing t) {
        super(t);
    }

    public ConfigurationThing(MyThingSession thingSession, Resource resource) {
        super(thingSession, resource);
    }

}
