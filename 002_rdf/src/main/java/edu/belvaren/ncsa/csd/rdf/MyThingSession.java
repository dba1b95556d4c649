package edu.belvaren.ncsa.csd.rdf;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;

import org.tupeloproject.kernel.Context;
import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.kernel.ThingSession;
import org.tupeloproject.kernel.TripleMatcher;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Triple;
import org.tupeloproject.rdf.terms.Rdf;

/**
 * Add a bit of functionality for these sessions like querying by type and fetching things of a given class.
 */

public class MyThingSession extends ThingSession {
    public MyThingSession(Context context) {
        super(context);
    }


    /**
        *  Gets all subjects that have the given rdf type.
        *
        * @param type
        * @throws OperatorException
        */
       public Set<Resource> getByType(Resource type) throws OperatorException {
           // Matches triples of the form (?, rdf:type, type). A subject typed twice is returned
           // once because the result is a set.
           TripleMatcher tm = new TripleMatcher();
           tm.setObject(type);
           tm.setPredicate(Rdf.TYPE);
           this.getContext().perform(tm);
           Set<Resource> subjects = new HashSet<Resource>();
           for (Triple t : tm.getResult()) {
               subjects.add(t.getSubject());
           }
           return subjects;
       }


    public MyThing fetchThing(Resource ttSubject, Class klasse){
        // A registered thing is reused only if it is already of the requested class. Otherwise a
        // new instance is built and the registered one stays in place.
        if (this.getRegisteredThings().containsKey(ttSubject)) {
            if (klasse.isInstance(this.getRegisteredThings().get(ttSubject))) {
                return (MyThing) this.getRegisteredThings().get(ttSubject);
            }
        }
        // klasse needs a public (MyThingSession, Resource) constructor. Any failure is printed and
        // falls through to a plain MyThing.
        Class[] argsClass = new Class[]{MyThingSession.class, Resource.class};
        Object[] args = new Object[]{this, ttSubject};
        Constructor argConstructor;
        try {
            argConstructor = klasse.getConstructor(argsClass);
            return (MyThing) argConstructor.newInstance(args);
        } catch (Throwable e) {
            e.printStackTrace();  
        }
        // fall back to a plain thing if the class could not be constructed
        return new MyThing(this, ttSubject);
    }
}
