/*
 * Keeps SSL keystore settings as RDF values on a subject resource: key manager factory, keystore,
 * password, type and a use-default-Java-keystore flag, each read and written through the inherited
 * getString, getBoolean and setValue. inject copies present values onto a bean, getConfiguration
 * and setConfiguration copy the four string values in either direction, and remove strips the
 * resource's types and values. SSLConfigurationModel extends this class and calls these methods
 * before handling its own fields.
 */
package edu.belvaren.ncsa.csd.rdf.models;

import edu.belvaren.ncsa.csd.exceptions.CSDException;
import edu.belvaren.ncsa.csd.exceptions.ConfigurationException;
import edu.belvaren.ncsa.csd.exceptions.NotImplementedException;
import edu.belvaren.ncsa.csd.rdf.ConfigurationThing;
import edu.belvaren.ncsa.csd.rdf.MyThingSession;
import edu.belvaren.ncsa.csd.security.SSLKeystoreConfiguration;

import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.rdf.Resource;

public class SSLKeystoreConfigurationModel extends ConfigurationThing {
    /**
     * Overloads are chosen at compile time, so a caller whose argument has static type Object
     * reaches this method even when passing an SSLKeystoreConfiguration.
     */
    public void inject(Object bean) {
        throw new NotImplementedException();
    }

    public void inject(SSLKeystoreConfiguration sslKeyStoreConfiguration) {


        try {
            // Null means no value stored, and the bean's own value is then left in place.
            if (getKeyManagerFactory() != null)

            {
                sslKeyStoreConfiguration.setKeyManagerFactory(getKeyManagerFactory());
            }
            if (getKeyStore() != null)

            {
                sslKeyStoreConfiguration.setKeystore(getKeyStore());
            }
            if (getKeyStorePassword() != null)

            {
                sslKeyStoreConfiguration.setKeystorePassword(getKeyStorePassword());
            }
            if (getKeyStoreType() != null)

            {
                sslKeyStoreConfiguration.setKeystoreType(getKeyStoreType());
            }
            // The flag is a primitive boolean, so its presence is tested with hasA instead of a
            // null check.
            if (hasA(SSLVocabulary.SSL_USE_DEFAULT_JAVA_KEYSTORE)) {
                sslKeyStoreConfiguration.setUseDefaultJavaKeyStore(isUseDefaultJavaKeyStore());

            }
        } catch (OperatorException oX) {
            // The checked exception is wrapped in ConfigurationException because inject declares
            // none.
            throw new ConfigurationException("Error: Could not set values", oX);
        }
    }

    public SSLKeystoreConfigurationModel(MyThingSession thingSession, Resource subject)
            throws OperatorException {
        super(thingSession, subject);
    }

    public String getKeyManagerFactory() throws OperatorException {
        return getString(SSLVocabulary.SSL_KEY_MANAGER_FACTORY);
    }

    public void setKeyManagerFactory(String keyManagerFactory) throws OperatorException {
        setValue(SSLVocabulary.SSL_KEY_MANAGER_FACTORY, keyManagerFactory);
    }


    public String getKeyStore() throws OperatorException {
        return getString(SSLVocabulary.SSL_KEYSTORE);
    }

    public void setKeyStore(String keyStore) throws OperatorException {
        setValue(SSLVocabulary.SSL_KEYSTORE, keyStore);
    }

    public String getKeyStorePassword() throws OperatorException {
        return getString(SSLVocabulary.SSL_KEYSTORE_PASSWORD);
    }

    public void setKeyStorePassword(String password) throws OperatorException {
        setValue(SSLVocabulary.SSL_KEYSTORE_PASSWORD, password);
    }

    public String getKeyStoreType() throws OperatorException {
        return getString(SSLVocabulary.SSL_KEYSTORE_TYPE);
    }

    public void setKeyStoreType(String type) throws OperatorException {
        setValue(SSLVocabulary.SSL_KEYSTORE_TYPE, type);
    }

    public boolean isUseDefaultJavaKeyStore() throws OperatorException {
        return getBoolean(SSLVocabulary.SSL_USE_DEFAULT_JAVA_KEYSTORE);
    }

    public void setUseDefaultJavaKeyStore(boolean useDefaultJavaKeyStore) throws OperatorException {
        setValue(SSLVocabulary.SSL_USE_DEFAULT_JAVA_KEYSTORE, useDefaultJavaKeyStore);
    }

    public SSLKeystoreConfiguration getConfiguration(SSLKeystoreConfiguration sslKeystoreConfiguration) throws OperatorException {
        // Given null, a new bean is created; the subclass passes its own SSLConfiguration so these
        // fields land there.
        if (sslKeystoreConfiguration == null) {
            sslKeystoreConfiguration = new SSLKeystoreConfiguration();
        }
        // Only the four string values are copied here and in setConfiguration; the use-default
        // flag is handled by inject alone.
        sslKeystoreConfiguration.setKeyManagerFactory(getKeyManagerFactory());
        sslKeystoreConfiguration.setKeystore(getKeyStore());
        sslKeystoreConfiguration.setKeystorePassword(getKeyStorePassword());
        sslKeystoreConfiguration.setKeystoreType(getKeyStoreType());
        return sslKeystoreConfiguration;
    }

    /**
     * The argument must be non-null; its values, nulls included, are passed to setValue.
     */
    public void setConfiguration(SSLKeystoreConfiguration sslKeystoreConfiguration) throws OperatorException {


        setKeyManagerFactory(sslKeystoreConfiguration.getKeyManagerFactory());
        setKeyStore(sslKeystoreConfiguration.getKeystore());
        setKeyStorePassword(sslKeystoreConfiguration.getKeystorePassword());
        setKeyStoreType(sslKeystoreConfiguration.getKeystoreType());
    }

    @Override
    public void remove() {
        try {
            // Every type is removed, including SSL_CONFIGURATION added by the subclass
            // constructor.
            for (Resource t : getTypes()) {
                removeType(t);
            }
            // Each removeValue gets the value currently read from the store, so that exact
            // statement is the one removed.
            removeValue(SSLVocabulary.SSL_KEY_MANAGER_FACTORY, getKeyManagerFactory());
            removeValue(SSLVocabulary.SSL_KEYSTORE, getKeyStore());
            removeValue(SSLVocabulary.SSL_KEYSTORE_PASSWORD, getKeyStorePassword());
            removeValue(SSLVocabulary.SSL_KEYSTORE_TYPE, getKeyStoreType());
        } catch (OperatorException x) {
            // Failures are rethrown as the unchecked CSDException, since remove declares no
            // checked exceptions.
            throw new CSDException(x);
        }
    }
}
