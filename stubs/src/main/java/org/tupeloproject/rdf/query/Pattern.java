// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf.query;

/**
 * A subject, predicate and object; a String in any place is a variable of that name.
 */
public class Pattern {
    private final Object[] terms;

    public Pattern(Object[] terms) {
        this.terms = terms;
    }

    public Object get(int i) {
        return terms[i];
    }
}
