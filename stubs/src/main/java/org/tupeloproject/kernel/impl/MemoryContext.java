// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.kernel.impl;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.tupeloproject.kernel.Context;
import org.tupeloproject.rdf.Triple;

/**
 * Keeps the triples in memory, in the order they were added.
 */
public class MemoryContext extends Context {
    private final Set<Triple> triples = new LinkedHashSet<Triple>();

    @Override
    public void addTriples(Triple... t) {
        triples.addAll(Arrays.asList(t));
    }

    @Override
    public void removeTriples(Triple... t) {
        triples.removeAll(Arrays.asList(t));
    }

    @Override
    public Set<Triple> getTriples() {
        return new LinkedHashSet<Triple>(triples);
    }
}
