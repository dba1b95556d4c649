/*
 * Supplies SSLConfiguration objects filled from the RDF store. It finds the resource that the root
 * links to through HAS_SSL_CONFIGURATION, wraps it in an SSLConfigurationModel, and injects the
 * stored values into a fresh bean.
 */
package edu.belvaren.ncsa.csd.rdf.models;

import edu.belvaren.ncsa.csd.exceptions.ConfigurationException;
import edu.belvaren.ncsa.csd.rdf.RootThing;
import edu.belvaren.ncsa.csd.security.SSLConfiguration;
import edu.belvaren.ncsa.csd.security.SSLFactory;

import org.tupeloproject.kernel.OperatorException;

public class SSLFactoryImpl  implements SSLFactory {
    RootThing root;
    public SSLFactoryImpl(RootThing root){
        this.root = root;
    }

    public RootThing getRoot() {
        return root;
    }

    public void setRoot(RootThing root) {
        this.root = root;
    }


    public SSLConfiguration newSSLConfiguration(){
        SSLConfiguration sslConfiguration = new SSLConfiguration();
        try {
            // Building the model also adds the SSL configuration type to that resource.
            SSLConfigurationModel ss = new SSLConfigurationModel(getRoot().getMyThingSession(), getRoot().getObjectSubject(SSLVocabulary.HAS_SSL_CONFIGURATION));
            ss.inject(sslConfiguration);
            return sslConfiguration;
        } catch (RuntimeException r) {
            throw r;
        } catch (OperatorException e) {
            e.printStackTrace();
            throw new ConfigurationException("Error: Could not configure SSL", e);
        }
    }
}
