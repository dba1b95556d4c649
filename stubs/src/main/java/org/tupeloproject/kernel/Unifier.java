// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.kernel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Triple;
import org.tupeloproject.rdf.query.Pattern;
import org.tupeloproject.util.Tuple;

/**
 * Joins patterns over the context's triples; a String in a pattern is a variable. Each result row
 * holds the named columns, null where no pattern binds one.
 */
public class Unifier {
    private final List<Pattern> patterns = new ArrayList<Pattern>();
    private String[] columnNames = new String[0];
    private List<Tuple<Resource>> result = new ArrayList<Tuple<Resource>>();

    public void addPattern(Object subject, Object predicate, Object object) {
        addPattern(new Pattern(new Object[] { subject, predicate, object }));
    }

    public void addPattern(Pattern pattern) {
        patterns.add(pattern);
    }

    public void setColumnNames(String[] columnNames) {
        this.columnNames = columnNames;
    }

    public List<Tuple<Resource>> getResult() {
        return result;
    }

    void unify(Set<Triple> triples) {
        List<Map<String, Resource>> rows = new ArrayList<Map<String, Resource>>();
        rows.add(new HashMap<String, Resource>());
        for (Pattern p : patterns) {
            List<Map<String, Resource>> next = new ArrayList<Map<String, Resource>>();
            for (Map<String, Resource> row : rows) {
                for (Triple t : triples) {
                    Map<String, Resource> b = new HashMap<String, Resource>(row);
                    if (bind(b, p.get(0), t.getSubject()) && bind(b, p.get(1), t.getPredicate()) && bind(b, p.get(2), t.getObject())) {
                        next.add(b);
                    }
                }
            }
            rows = next;
        }
        result = new ArrayList<Tuple<Resource>>();
        for (Map<String, Resource> row : rows) {
            List<Resource> values = new ArrayList<Resource>();
            for (String c : columnNames) {
                values.add(row.get(c));
            }
            result.add(new Tuple<Resource>(values));
        }
    }

    private static boolean bind(Map<String, Resource> b, Object term, Resource value) {
        if (term instanceof String) {
            Resource old = b.putIfAbsent((String) term, value);
            return old == null || old.equals(value);
        }
        return value.equals(term);
    }
}
