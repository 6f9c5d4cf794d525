/*
 * Closes a resource and throws away any exception, including the NullPointerException from a null
 * argument. Because of that, finally blocks can pass resources that were never opened.
 */
package com.brasanor.yundt.cube.center.meta.dao.db;

import java.io.Closeable;

public class DbUtil {
    public static void closeQuitely(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ex) {
        }
    }
    public static void closeQuitely(java.lang.AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception ex) {
        }
    }
}
