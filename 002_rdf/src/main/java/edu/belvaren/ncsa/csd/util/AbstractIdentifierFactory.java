package edu.belvaren.ncsa.csd.util;

import java.net.URI;
import java.util.UUID;

public abstract class AbstractIdentifierFactory {
    /**
     * A new URI on each call.
     */
    public static URI uniqueIdentifier() {
        return URI.create("urn:uuid:" + UUID.randomUUID());
    }
}
