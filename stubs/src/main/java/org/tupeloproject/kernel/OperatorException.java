// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.kernel;

public class OperatorException extends Exception {
    public OperatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
