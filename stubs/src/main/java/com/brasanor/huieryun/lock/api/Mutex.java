// Stand-in for the platform class com.brasanor.huieryun.lock.api.Mutex.
package com.brasanor.huieryun.lock.api;

/** A held lock: its name and the token of its holder, handed back to unlock. */
public class Mutex {

    private final String name;
    private final String token;

    public Mutex(String name, String token) {
        this.name = name;
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }
}
