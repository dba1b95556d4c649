/*
 * Single-method factory that produces an SSLConfiguration for callers holding only this interface.
 */
package edu.belvaren.ncsa.csd.security;

public interface SSLFactory {
    SSLConfiguration newSSLConfiguration();
}
