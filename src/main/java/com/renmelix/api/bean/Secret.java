/*
 * Holds the app id, the mac, pin and work keys, the version and the self value as plain strings,
 * with one getter and one setter each. Nothing is checked or derived here.
 */
package com.renmelix.api.bean;

/**
 * The keys and settings read from secret.properties by Config.
 */
public class Secret {

    /**
     * Every field starts null, and each setter stores whatever it is given, including null or an
     * empty string.
     */
    private String appId;
    private String macKey;
    private String pinKey;
    private String workKey;
    private String version;
    /**
     * The local secret that unwraps the mac, pin and work keys.
     */
    private String self;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMacKey() {
        return macKey;
    }

    public void setMacKey(String macKey) {
        this.macKey = macKey;
    }

    public String getPinKey() {
        return pinKey;
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    public String getWorkKey() {
        return workKey;
    }

    public void setWorkKey(String workKey) {
        this.workKey = workKey;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSelf() {
        return self;
    }

    public void setSelf(String self) {
        this.self = self;
    }
}
