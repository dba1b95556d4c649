/*
 * Mutable bean for the keystore settings of an SSL connection: the key manager factory, the
 * keystore path, its password and its type, all held as strings, plus a flag for using the default
 * Java keystore. SSLConfiguration extends this class, so code that needs only keystore data can
 * accept this narrower type.
 */
package edu.belvaren.ncsa.csd.security;

/**
 * <p>The keystore settings of an SSL connection.</p>
 */
public class SSLKeystoreConfiguration {
    String keyManagerFactory;
    String keystore;
    String keystorePassword;
    String keystoreType;
    /**
     * This is a primitive boolean, so it reads false until it is set and, unlike the string
     * fields, can never be null.
     */
    boolean useDefaultJavaKeyStore;

    public String getKeyManagerFactory() {
        return keyManagerFactory;
    }

    public void setKeyManagerFactory(String keyManagerFactory) {
        this.keyManagerFactory = keyManagerFactory;
    }

    public String getKeystore() {
        return keystore;
    }

    public void setKeystore(String keystore) {
        this.keystore = keystore;
    }

    public String getKeystorePassword() {
        return keystorePassword;
    }

    public void setKeystorePassword(String keystorePassword) {
        this.keystorePassword = keystorePassword;
    }

    public String getKeystoreType() {
        return keystoreType;
    }

    public void setKeystoreType(String keystoreType) {
        this.keystoreType = keystoreType;
    }

    public boolean isUseDefaultJavaKeyStore() {
        return useDefaultJavaKeyStore;
    }

    public void setUseDefaultJavaKeyStore(boolean useDefaultJavaKeyStore) {
        this.useDefaultJavaKeyStore = useDefaultJavaKeyStore;
    }
}
