// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.util;

import java.util.List;

public class Tuple<T> {
    private final List<T> values;

    public Tuple(List<T> values) {
        this.values = values;
    }

    public T get(int i) {
        return values.get(i);
    }
}
