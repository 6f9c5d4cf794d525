// Stand-in for the platform class FeignClientConfig: timeouts for calls back to a reporting application.
package com.brasanor.cube.starter.bundle.config;

public class FeignClientConfig {
    private int connectTimeoutMillis = 5000;
    private int readTimeoutMillis = 30000;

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
}
