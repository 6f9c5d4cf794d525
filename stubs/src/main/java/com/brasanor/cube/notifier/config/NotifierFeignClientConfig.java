// Stand-in for the platform class NotifierFeignClientConfig: timeouts for calls to outside notification services.
package com.brasanor.cube.notifier.config;

public class NotifierFeignClientConfig {
    /** Put before a domain given without one. */
    private String protocol = "http";
    private int connectTimeoutMillis = 5000;
    private int readTimeoutMillis = 10000;

    public int getConnectTimeoutMillis() {
        return connectTimeoutMillis;
    }

    public void setConnectTimeoutMillis(int connectTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
    }

    public int getReadTimeoutMillis() {
        return readTimeoutMillis;
    }

    public void setReadTimeoutMillis(int readTimeoutMillis) {
        this.readTimeoutMillis = readTimeoutMillis;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
