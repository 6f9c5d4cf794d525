// Stand-in for the platform class com.brasanor.cube.plugin.mq.impl.CommonsMqHelper.
package com.brasanor.cube.plugin.mq.impl;

import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.api.LocalMQService;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;
import org.apache.commons.lang3.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The processors registered in this process, per consumer, keyed "topic|tag"; each is live at once. */
public final class CommonsMqHelper {

    public static final Map<String, Map<String, IMessageProcessor>> processMap = new ConcurrentHashMap<>();

    static volatile String singleTopic = "SINGLE_TOPIC";
    static volatile String publishTopic = "PUBLISH_TOPIC";
    static volatile String defaultConsumer = "CID_DEFAULT";

    private CommonsMqHelper() {
    }

    static void setDefaults(String single, String publish, String consumer) {
        singleTopic = single;
        publishTopic = publish;
        defaultConsumer = consumer;
    }

    /** The consumer name to use: the given one, or the fallback when it is blank. */
    public static String parseConsumer(MessageRegistryVo registry, String consumer, String fallback) {
        return StringUtils.isNotBlank(consumer) ? consumer : StringUtils.defaultIfBlank(fallback, defaultConsumer);
    }

    /** msgType "single" defaults to the single topic, any other to the publish topic. */
    public static void addProcessor(String topic, String consumer, String tag, String msgType, IMessageProcessor processor) {
        String topicName = StringUtils.isNotBlank(topic) ? topic : "single".equals(msgType) ? singleTopic : publishTopic;
        String consumerName = StringUtils.defaultIfBlank(consumer, defaultConsumer);
        processMap.computeIfAbsent(consumerName, k -> new ConcurrentHashMap<>()).put(topicName + "|" + tag, processor);
        LocalMQService.INSTANCE.register(topicName, consumerName, tag, processor);
    }

    public static void addSingleProcessor(String tag, IMessageProcessor processor) {
        addProcessor(null, null, tag, "single", processor);
    }

    public static void addSingleProcessor(String topic, String tag, IMessageProcessor processor) {
        addProcessor(topic, null, tag, "single", processor);
    }

    public static void addSingleProcessor(String topic, String consumer, String tag, IMessageProcessor processor) {
        addProcessor(topic, consumer, tag, "single", processor);
    }

    public static void addPublishProcessor(String topic, String consumer, String tag, IMessageProcessor processor) {
        addProcessor(topic, consumer, tag, "publish", processor);
    }

    /** Hands the consumer's processors to the broker again (registration is already live). */
    static void start(String consumer) {
        processMap.getOrDefault(consumer, new ConcurrentHashMap<>()).forEach((topicTag, processor) -> {
            int cut = topicTag.indexOf('|');
            LocalMQService.INSTANCE.register(topicTag.substring(0, cut), consumer, topicTag.substring(cut + 1), processor);
        });
    }
}
