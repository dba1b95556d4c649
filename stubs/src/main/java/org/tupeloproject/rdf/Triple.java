// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.rdf;

import java.util.Objects;

public class Triple {
    private final Resource subject;
    private final Resource predicate;
    private final Resource object;

    public Triple(Resource subject, Resource predicate, Resource object) {
        this.subject = subject;
        this.predicate = predicate;
        this.object = object;
    }

    public Resource getSubject() {
        return subject;
    }

    public Resource getPredicate() {
        return predicate;
    }

    public Resource getObject() {
        return object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Triple && ((Triple) o).subject.equals(subject) && ((Triple) o).predicate.equals(predicate)
                && ((Triple) o).object.equals(object);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subject, predicate, object);
    }

    /**
     * One N-Triples line.
     */
    @Override
    public String toString() {
        return node(subject) + " " + node(predicate) + " " + node(object) + " .";
    }

    private static String node(Resource r) {
        if (r.isUri()) {
            return "<" + r + ">";
        }
        return "\"" + r.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r") + "\"";
    }
}
