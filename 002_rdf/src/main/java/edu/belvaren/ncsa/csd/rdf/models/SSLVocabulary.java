/*
 * Names the RDF URIs the SSL models read and write; all but HAS_SSL_CONFIGURATION, built with cfg,
 * lie in the SSL namespace.
 */
package edu.belvaren.ncsa.csd.rdf.models;

import org.tupeloproject.rdf.UriRef;

public interface SSLVocabulary {

    /**
     * Links the root resource to its SSL configuration resource, and SSLFactoryImpl follows it.
     */
    public static final UriRef HAS_SSL_CONFIGURATION = SSLNamespaces.cfg("hasSSL");
    /**
     * An empty suffix makes the type URI equal to the bare SSL namespace.
     */
    public static final UriRef SSL_CONFIGURATION = SSLNamespaces.ssl("");
// Basic
    public static final UriRef SSL_HOST_CERT = SSLNamespaces.ssl("hostCred");
    public static final UriRef SSL_HOST_KEY = SSLNamespaces.ssl("hostKey");
    public static final UriRef SSL_KEYSTORE = SSLNamespaces.ssl("keyStore");
    public static final UriRef SSL_KEYSTORE_PASSWORD = SSLNamespaces.ssl("keyStorePassword");
    public static final UriRef SSL_KEYSTORE_TYPE = SSLNamespaces.ssl("keyStoreType");
    public static final UriRef SSL_KEY_MANAGER_FACTORY = SSLNamespaces.ssl("keyManagerFactory");
    public static final UriRef SSL_TRUST_ROOT_PATH = SSLNamespaces.ssl("trustRootPath");
    public static final UriRef SSL_USE_DEFAULT_JAVA_KEYSTORE = SSLNamespaces.ssl("useDefaultJavaKeyStore");

}
