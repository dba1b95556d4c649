/*
 * Defines a depot as a map from URI identifiers to configurations. A depot can also write itself
 * to, and read itself from, a file name, a File or a stream, and it can be saved.
 */
package edu.belvaren.ncsa.csd.configuration;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.Map;

/**
 * <p>Holds configurations by identifier and reads and writes them as a whole.</p>
 */
public interface ConfigurationDepot extends Map<URI, Configuration> {
    void serialize(String filename) throws Exception;

    void serialize(File file) throws Exception;

    void serialize(OutputStream outputStream);

    void deserialize(String filename) throws Exception;

    void deserialize(File file) throws Exception;

    void deserialize(InputStream inputStream);

    void save() throws Exception;
}
