/*
 * Wraps one package name as the map key for supervised connections and shows it in toString.
 */
package app.gms.service;

/**
 * Identifies a supervised connection by the package it binds to.
 */
public final class ConnectionKey {
    /**
     * equals and hashCode are inherited from Object, so two keys with the same package name are
     * still different keys in a map.
     */
    public final String packageName;

    public ConnectionKey(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "ConnectionKey{packageName=" + packageName + "}";
    }
}
