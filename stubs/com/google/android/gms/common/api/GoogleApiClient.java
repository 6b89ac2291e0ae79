package com.google.android.gms.common.api;

/** Stand-in for the Play Games API client: connect() signs in at once; no service is reached. */
public class GoogleApiClient {
    boolean connected;

    /**
     * The real connect() is asynchronous and reports its result through callbacks.
     */
    public void connect() { connected = true; }
    public void disconnect() { connected = false; }
    public boolean isConnected() { return connected; }
}
