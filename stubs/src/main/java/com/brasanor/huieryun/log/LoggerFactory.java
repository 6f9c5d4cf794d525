// Stand-in for the platform class com.brasanor.huieryun.log.LoggerFactory.
package com.brasanor.huieryun.log;

import org.slf4j.Logger;

/** Loggers come from SLF4J. */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        return org.slf4j.LoggerFactory.getLogger(type);
    }
}
