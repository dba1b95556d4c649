// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.kernel;

import java.util.Set;

import org.tupeloproject.rdf.Triple;

/**
 * A store of triples that runs the matchers and unifiers handed to perform.
 */
public abstract class Context {
    public abstract void addTriples(Triple... triples) throws OperatorException;

    public abstract void removeTriples(Triple... triples) throws OperatorException;

    public abstract Set<Triple> getTriples() throws OperatorException;

    public void perform(TripleMatcher tm) throws OperatorException {
        tm.match(getTriples());
    }

    public void perform(Unifier uf) throws OperatorException {
        uf.unify(getTriples());
    }
}
