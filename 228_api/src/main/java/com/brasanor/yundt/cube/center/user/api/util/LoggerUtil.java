package com.brasanor.yundt.cube.center.user.api.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

/**
 * <p> 打印日志 </p>
 *
 */
interface LoggerUtil {

    Logger logger = LoggerFactory.getLogger(LoggerUtil.class);

    /**
     * message log Print
     *
     * @param message 日志内容
     * @param level   日志级别
     */
    static void printLog(@NonNull final String message, @Nullable Level level) {
        // Error-level messages go out as error only while debug is enabled. Otherwise they, like
        // every other level, are logged at info.
        if (Level.error.equals(level) && logger.isDebugEnabled()) {
            logger.error(message);
            return;
        }
        logger.info(message);
    }

    /**
     * message log Print
     *
     * @param message 日志内容
     */
    static void printLog(@NonNull final String message) {
        // Defaults to info level.
        printLog(message, Level.info);
    }

    enum Level {
        info, error
    }

}
