// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.kernel;

import java.util.LinkedHashSet;
import java.util.Set;

import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Triple;

/**
 * Selects the triples with the given predicate and object; one left unset matches any.
 */
public class TripleMatcher {
    private Resource predicate;
    private Resource object;
    private Set<Triple> result = new LinkedHashSet<Triple>();

    public void setPredicate(Resource predicate) {
        this.predicate = predicate;
    }

    public void setObject(Resource object) {
        this.object = object;
    }

    public Set<Triple> getResult() {
        return result;
    }

    void match(Set<Triple> triples) {
        result = new LinkedHashSet<Triple>();
        for (Triple t : triples) {
            if ((predicate == null || predicate.equals(t.getPredicate())) && (object == null || object.equals(t.getObject()))) {
                result.add(t);
            }
        }
    }
}
