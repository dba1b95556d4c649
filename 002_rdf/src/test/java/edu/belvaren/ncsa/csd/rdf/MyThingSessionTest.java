/*
 * Checks MyThingSession and MyThing over a fresh in-memory context. Things typed and then saved
 * are found by type, and registered things come back as the same object. When another class is
 * requested, a subject is wrapped as described in the comments below. The predicates test covers
 * value lookup, type checks and how the objects of a predicate are wrapped into things.
 */
package edu.belvaren.ncsa.csd.rdf;

import static org.junit.jupiter.api.Assertions.*;

import edu.belvaren.ncsa.csd.exceptions.CSDException;
import edu.belvaren.ncsa.csd.rdf.terms.Namespaces;
import edu.belvaren.ncsa.csd.rdf.terms.Vocabulary;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.tupeloproject.kernel.Thing;
import org.tupeloproject.kernel.impl.MemoryContext;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.terms.Rdf;

class MyThingSessionTest {
    MyThingSession session = new MyThingSession(new MemoryContext());

    @Test
    void getByTypeAndFetchThing() throws Exception {
        Resource a = UriRefFactory.uriRef();
        Resource b = UriRefFactory.uriRef();
        // Each call to UriRefFactory.uriRef is expected to return a new resource.
        assertNotEquals(a, b);
        MyThing thing = new MyThing(session, a);
        thing.addType(Vocabulary.ROOT_TYPE);
        new MyThing(session, b).addType(Vocabulary.ROOT_TYPE);
        // getByType is queried after the save, and both typed subjects are expected.
        session.save();
        assertEquals(Set.of(a, b), session.getByType(Vocabulary.ROOT_TYPE));

        // Once registered, asking for the same subject as MyThing returns the very same instance.
        session.register(thing);
        assertSame(thing, session.fetchThing(a, MyThing.class));
        // Asking for RootThing instead yields a RootThing on the same subject, while asking for
        // ConfigurationThing yields a plain MyThing.
        MyThing root = session.fetchThing(a, RootThing.class);
        assertTrue(root instanceof RootThing);
        assertEquals(a, root.getSubject());
        assertEquals(MyThing.class, session.fetchThing(a, ConfigurationThing.class).getClass());
    }

    @Test
    void predicates() throws Exception {
        MyThing thing = new MyThing(session, UriRefFactory.uriRef());
        Resource link = Namespaces.cfg("link");
        assertFalse(thing.hasA(link));
        // Following a predicate that has no value throws CSDException rather than returning null.
        assertThrows(CSDException.class, () -> thing.fetchThingByPredicate(link, RootThing.class));

        Resource target = UriRefFactory.uriRef();
        thing.setValue(link, target);
        assertTrue(thing.hasA(link));
        Thing fetched = thing.fetchThingByPredicate(link, RootThing.class);
        assertTrue(fetched instanceof RootThing);
        assertEquals(target, fetched.getSubject());

        thing.addType(Vocabulary.ROOT_TYPE);
        thing.addType(Namespaces.cfg("Other"));
        assertTrue(thing.isA(Vocabulary.ROOT_TYPE));
        List<Object> things = new ArrayList<Object>(List.of("kept"));
        // With two rdf:type values, one MyThing per type is appended after the existing entry, so
        // the size becomes 3 and the first appended thing wraps ROOT_TYPE.
        thing.fetchThingsByPredicate(Rdf.TYPE, MyThing.class, things);
        assertEquals(3, things.size());
        assertEquals(Vocabulary.ROOT_TYPE, ((MyThing) things.get(1)).getSubject());
    }
}
