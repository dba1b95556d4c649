package edu.belvaren.ncsa.csd.configuration;

import edu.belvaren.ncsa.csd.util.Removable;

/**
 * <p>A part of a configuration.</p>
 */
public interface ConfigurationComponent extends Removable {
}
