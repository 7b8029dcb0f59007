/*
 * Has a single start method; each subclass chooses what to launch and with which request code.
 */
package app.gms.service;

/**
 * Starts a held intent, such as a resolution screen, for a result.
 */
public abstract class Redirect {
    public abstract void start();
}
