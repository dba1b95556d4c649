package edu.belvaren.ncsa.csd.configuration;

import edu.belvaren.ncsa.csd.util.Removable;

import java.net.URI;

/**
 * <p>A configuration, found in its depot by its identifier.</p>
 */
public interface Configuration extends Removable {
    URI getIdentifier();
}
