/*
 * Writes each given string at info level under the LoginLogger category, separate from the service
 * loggers.
 */
package com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.logger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginLogger {
    private static Logger logger = LoggerFactory.getLogger(LoginLogger.class);

    public static void log(String logString) {
        logger.info("{}", logString);
    }
}
