// Stand-in for the platform class TransactionTrackContextUtils: collects the request and result of the current call for its track log.
package com.brasanor.cube.component.track.commons.utils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransactionTrackContextUtils {

    private static final Logger logger = LoggerFactory.getLogger(TransactionTrackContextUtils.class);
    private static final ThreadLocal<Map<String, Object>> REQUEST = ThreadLocal.withInitial(HashMap::new);
    private static final ThreadLocal<Map<String, Object>> RESULT = ThreadLocal.withInitial(HashMap::new);

    private TransactionTrackContextUtils() {
    }

    public static void setTrackLogRequestData(String key, Object value) {
        REQUEST.get().put(key, value);
        logger.debug("track request {}={}", key, value);
    }

    public static void setTrackLogResultData(String key, Object value) {
        RESULT.get().put(key, value);
        logger.debug("track result {}={}", key, value);
    }
}
