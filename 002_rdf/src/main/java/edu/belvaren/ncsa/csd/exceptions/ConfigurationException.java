/*
 * A configuration failure that always carries both a message and a cause.
 */
package edu.belvaren.ncsa.csd.exceptions;

public class ConfigurationException extends CSDException {
    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
