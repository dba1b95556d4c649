/*
 * Mutable bean that adds host key, host credential and trust-root path strings to the inherited
 * keystore settings. Each of these fields starts as null and is read and written through a plain
 * getter and setter.
 */
package edu.belvaren.ncsa.csd.security;

/**
 * <p>The keystore settings plus the host's key, credential and trust roots.</p>
 */
public class SSLConfiguration extends SSLKeystoreConfiguration {
    String hostKey;
    String hostCred;
    String trustRootPath;

    public String getHostKey() {
        return hostKey;
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    public String getHostCred() {
        return hostCred;
    }

    public void setHostCred(String hostCred) {
        this.hostCred = hostCred;
    }

    public String getTrustRootPath() {
        return trustRootPath;
    }

    public void setTrustRootPath(String trustRootPath) {
        this.trustRootPath = trustRootPath;
    }
}
