/*
 * Unchecked base exception that this system's more specific exceptions extend, with the four usual
 * constructor forms for a message and a cause.
 */
package edu.belvaren.ncsa.csd.exceptions;

/**
 * <p>The unchecked exception of the configuration system.</p>
 */
public class CSDException extends RuntimeException {
    public CSDException() {
    }

    public CSDException(String message) {
        super(message);
    }

    public CSDException(String message, Throwable cause) {
        super(message, cause);
    }

    public CSDException(Throwable cause) {
        super(cause);
    }
}
