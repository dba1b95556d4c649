/*
 * Message-less unchecked subtype of CSDException, distinguished only by its type.
 */
package edu.belvaren.ncsa.csd.exceptions;

public class NotImplementedException extends CSDException {
}
