/*
 * Loads secret.properties once, when the class is first initialised, and copies six properties
 * into the shared secret object that the encrypt, decrypt and sign classes read. A load failure is
 * rethrown as ExceptionInInitializerError, so the first use of Config fails and later uses get
 * NoClassDefFoundError.
 */
package com.renmelix.api.bean;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class Config {
    static int zmkCacheTimeOut = -1;
    static int lastestKeysCacheTimeOut = -1;
    public static final Secret secret = new Secret();

    private static Configuration config;

    static  {
        try {
            config = new PropertiesConfiguration("secret.properties");
            secret.setAppId(config.getString("secret_appid"));
            secret.setMacKey(config.getString("secret_mackey"));
            secret.setPinKey(config.getString("secret_pinkey"));
            secret.setWorkKey(config.getString("secret_workkey"));
            secret.setVersion(config.getString("secret_version"));
            // This local secret unwraps the stored mac, PIN and work keys.
            secret.setSelf(config.getString("secret"));
        } catch (ConfigurationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
