/*
 * Keeps SSL settings as RDF values on a resource, adding host key, host credential and trust root
 * path to the keystore settings of its superclass. inject copies stored values onto an existing
 * SSLConfiguration, getConfiguration builds a new one from them, and setConfiguration writes a
 * bean's values back; each hands the keystore fields to the superclass first. remove clears the
 * superclass data, then these three values.
 */
package edu.belvaren.ncsa.csd.rdf.models;

import edu.belvaren.ncsa.csd.exceptions.ConfigurationException;
import edu.belvaren.ncsa.csd.rdf.MyThingSession;
import edu.belvaren.ncsa.csd.security.SSLConfiguration;

import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.rdf.Resource;

public class SSLConfigurationModel extends SSLKeystoreConfigurationModel {

    public SSLConfigurationModel(MyThingSession thingSession, Resource resource) throws OperatorException {
        super(thingSession, resource);
        // Tags the resource with the SSL configuration type on top of whatever the superclass
        // constructor records.
        addType(SSLVocabulary.SSL_CONFIGURATION);
    }

    public void inject(SSLConfiguration sslConfiguration) {
        super.inject(sslConfiguration);
        try {
            // Only non-null values are copied, so the bean keeps its own defaults for settings not
            // in the store.
            if (getHostKey() != null) {
                sslConfiguration.setHostKey(getHostKey());
            }
            if (getHostCred() != null) {
                sslConfiguration.setHostCred(getHostCred());
            }
            if (getTrustRootPath() != null) {
                sslConfiguration.setTrustRootPath(getTrustRootPath());
            }
        } catch (OperatorException oX) {
            // The checked OperatorException is wrapped in ConfigurationException because inject
            // declares no checked exceptions.
            throw new ConfigurationException("Error: could not configure SSL", oX);
        }

    }

    public String getHostKey() throws OperatorException {
        return getString(SSLVocabulary.SSL_HOST_KEY);
    }

    public void setHostKey(String hostKey) throws OperatorException {
        setValue(SSLVocabulary.SSL_HOST_KEY, hostKey);
    }

    public String getHostCred() throws OperatorException {
        // The host credential is stored under SSL_HOST_CERT, whose URI suffix is hostCred.
        return getString(SSLVocabulary.SSL_HOST_CERT);
    }

    public void setHostCred(String hostCred) throws OperatorException {
        setValue(SSLVocabulary.SSL_HOST_CERT, hostCred);
    }

    public String getTrustRootPath() throws OperatorException {
        return getString(SSLVocabulary.SSL_TRUST_ROOT_PATH);
    }

    public void setTrustRootPath(String trustRootPath) throws OperatorException {
        setValue(SSLVocabulary.SSL_TRUST_ROOT_PATH, trustRootPath);
    }

    public SSLConfiguration getConfiguration() throws OperatorException {
        SSLConfiguration sslConfiguration = new SSLConfiguration();
        // The superclass writes key manager factory, keystore, password and type into this same
        // object.
        super.getConfiguration(sslConfiguration);
        // Unlike inject, null values are copied here too, overwriting the bean's defaults.
        sslConfiguration.setHostCred(getHostCred());
        sslConfiguration.setHostKey(getHostKey());
        sslConfiguration.setTrustRootPath(getTrustRootPath());
        return sslConfiguration;
    }

    public void setConfiguration(SSLConfiguration sslConfiguration) throws OperatorException {
        super.setConfiguration(sslConfiguration);
        setHostKey(sslConfiguration.getHostKey());
        setHostCred(sslConfiguration.getHostCred());
        setTrustRootPath(sslConfiguration.getTrustRootPath());
    }

    @Override
    public void remove() {
        // The superclass call removes all types, including SSL_CONFIGURATION, and the keystore
        // values.
        super.remove();
        try {
            removeValue(SSLVocabulary.SSL_HOST_KEY, getHostKey());
            removeValue(SSLVocabulary.SSL_HOST_CERT, getHostCred());
            removeValue(SSLVocabulary.SSL_TRUST_ROOT_PATH, getTrustRootPath());
        } catch (OperatorException x) {
            // Failures here go to handleRemoveException, whereas the superclass wraps its own in
            // CSDException.
            handleRemoveException(x);
        }
    }
}
