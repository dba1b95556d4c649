/*
 * Tests the RDF models that store SSL settings as things in a session: storing a filled bean and
 * reading it back, injecting stored values into an existing bean, removal, and the factory that
 * finds a configuration through a root's link.
 */
package edu.belvaren.ncsa.csd.rdf.models;

import static org.junit.jupiter.api.Assertions.*;

import edu.belvaren.ncsa.csd.exceptions.NotImplementedException;
import edu.belvaren.ncsa.csd.rdf.MyThingSession;
import edu.belvaren.ncsa.csd.rdf.RootThing;
import edu.belvaren.ncsa.csd.rdf.UriRefFactory;
import edu.belvaren.ncsa.csd.security.SSLConfiguration;
import edu.belvaren.ncsa.csd.security.SSLKeystoreConfiguration;

import org.junit.jupiter.api.Test;
import org.tupeloproject.kernel.impl.MemoryContext;

class SSLModelsTest {
    MyThingSession session = new MyThingSession(new MemoryContext());

    /**
     * Sets every string field at both levels; useDefaultJavaKeyStore is left false.
     */
    static SSLConfiguration filled() {
        SSLConfiguration c = new SSLConfiguration();
        c.setKeyManagerFactory("SunX509");
        c.setKeystore("keys.jks");
        c.setKeystorePassword("secret");
        c.setKeystoreType("JKS");
        c.setHostKey("host.key");
        c.setHostCred("host.pem");
        c.setTrustRootPath("/roots");
        return c;
    }

    @Test
    void storeInjectAndRemove() throws Exception {
        SSLConfigurationModel model = new SSLConfigurationModel(session, UriRefFactory.uriRef());
        model.setConfiguration(filled());
        SSLConfiguration out = model.getConfiguration();
        assertEquals("SunX509", out.getKeyManagerFactory());
        assertEquals("keys.jks", out.getKeystore());
        assertEquals("secret", out.getKeystorePassword());
        assertEquals("JKS", out.getKeystoreType());
        assertEquals("host.key", out.getHostKey());
        assertEquals("host.pem", out.getHostCred());
        assertEquals("/roots", out.getTrustRootPath());
        // Storing a configuration also types the model as SSL_CONFIGURATION.
        assertTrue(model.isA(SSLVocabulary.SSL_CONFIGURATION));

        // After the stored host key is cleared, injection keeps the bean's own value kept, so a
        // null stored value does not overwrite it, while stored values fill the other fields.
        model.setHostKey(null);
        SSLConfiguration bean = new SSLConfiguration();
        bean.setHostKey("kept");
        // Injection first leaves the bean's true flag alone; only after the model's flag is set
        // explicitly to false does injection copy false over it.
        bean.setUseDefaultJavaKeyStore(true);
        model.inject(bean);
        assertEquals("kept", bean.getHostKey());
        assertEquals("host.pem", bean.getHostCred());
        assertEquals("keys.jks", bean.getKeystore());
        assertTrue(bean.isUseDefaultJavaKeyStore());
        model.setUseDefaultJavaKeyStore(false);
        model.inject(bean);
        assertFalse(bean.isUseDefaultJavaKeyStore());
        // The cast selects the Object overload, and injecting into a plain Object throws
        // NotImplementedException.
        assertThrows(NotImplementedException.class, () -> model.inject((Object) bean));

        // remove is expected to clear the types and the stored values.
        model.remove();
        assertTrue(model.getTypes().isEmpty());
        assertNull(model.getKeyStore());
        assertNull(model.getHostCred());
    }

    @Test
    void keystoreModel() throws Exception {
        SSLKeystoreConfigurationModel model = new SSLKeystoreConfigurationModel(session, UriRefFactory.uriRef());
        model.setConfiguration(filled());
        // Even when passed null, getConfiguration returns a bean built from the stored keystore
        // fields.
        SSLKeystoreConfiguration out = model.getConfiguration(null);
        assertEquals("keys.jks", out.getKeystore());
        assertEquals("JKS", out.getKeystoreType());
        model.remove();
        // After remove, the password reads back as null in a newly built bean.
        assertNull(model.getConfiguration(null).getKeystorePassword());
    }

    @Test
    void factory() throws Exception {
        RootThing root = new RootThing(session, UriRefFactory.uriRef());
        // A root with no HAS_SSL_CONFIGURATION link makes the factory throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new SSLFactoryImpl(root).newSSLConfiguration());

        SSLConfigurationModel model = new SSLConfigurationModel(session, UriRefFactory.uriRef());
        model.setConfiguration(filled());
        // Linking the model's subject from the root and saving lets the factory follow the link
        // and rebuild the stored values.
        root.setValue(SSLVocabulary.HAS_SSL_CONFIGURATION, model.getSubject());
        session.save();
        SSLConfiguration c = new SSLFactoryImpl(root).newSSLConfiguration();
        assertEquals("host.pem", c.getHostCred());
        assertEquals("/roots", c.getTrustRootPath());
    }
}
