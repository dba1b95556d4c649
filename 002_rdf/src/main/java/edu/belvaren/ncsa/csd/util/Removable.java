/*
 * Anything that can be removed through a single no-argument remove call.
 */
package edu.belvaren.ncsa.csd.util;

public interface Removable {
    void remove();
}
