/*
 * Keeps a static registry of message processors, grouped first by type ("single" or "publish") and
 * then by tag. The add methods create a type's inner map on first use, and adding an existing tag
 * replaces its processor. The per-type getters return the live inner map, or null when no
 * processor of that type was added. getAllProcessors merges both groups into a new map.
 */
package com.brasanor.yundt.commons.mq.helper;

import com.brasanor.huieryun.mq.api.IMessageProcessor;

import java.util.HashMap;
import java.util.Map;

public class CommonsMqHelper {

    public static final String FAIL_MSG_PREFIX = "YUNDT_COMMONS_MQ_MSG_SEND_FAIL_";

    public static final String SINGLE_TYPE = "single";

    public static final String PUBLISH_TYPE = "publish";

    /**
     * Outer keys are only SINGLE_TYPE or PUBLISH_TYPE, and each inner map goes from tag to
     * processor.
     */
    public static Map<String, Map<String, IMessageProcessor>> processorMap = new HashMap<>();

    public static void addSingleProcessor(String tag, IMessageProcessor processor) {
        if (!processorMap.containsKey(SINGLE_TYPE)) {
            processorMap.put(SINGLE_TYPE, new HashMap<String, IMessageProcessor>());
        }
        processorMap.get(SINGLE_TYPE).put(tag, processor);
    }

    public static void addPublishProcessor(String tag, IMessageProcessor processor) {
        if (!processorMap.containsKey(PUBLISH_TYPE)) {
            processorMap.put(PUBLISH_TYPE, new HashMap<String, IMessageProcessor>());
        }
        processorMap.get(PUBLISH_TYPE).put(tag, processor);
    }

    /**
     * Changes made to the returned map change the registry itself.
     */
    public static Map<String, IMessageProcessor> getSingleProcessors() {
        if (processorMap.containsKey(SINGLE_TYPE)) {
            return processorMap.get(SINGLE_TYPE);
        }
        return null;
    }

    public static Map<String, IMessageProcessor> getPublishProcessors() {
        if (processorMap.containsKey(PUBLISH_TYPE)) {
            return processorMap.get(PUBLISH_TYPE);
        }
        return null;
    }

    /**
     * The publish group is copied last, so when both groups have tag "t", the result maps "t" to
     * the publish processor.
     */
    public static Map<String, IMessageProcessor> getAllProcessors() {
        Map<String, IMessageProcessor> map = new HashMap<>();
        if (null != processorMap.get(SINGLE_TYPE)) {
            map.putAll(processorMap.get(SINGLE_TYPE));
        }
        if (null != processorMap.get(PUBLISH_TYPE)) {
            map.putAll(processorMap.get(PUBLISH_TYPE));
        }
        return map;
    }
}
