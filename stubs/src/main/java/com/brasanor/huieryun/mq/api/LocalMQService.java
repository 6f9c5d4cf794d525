// Stand-in for the platform's message service: a broker inside this process. A message sent on a
// topic and tag reaches, on a worker thread, the processor that each consumer registered for them.
package com.brasanor.huieryun.mq.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.core.ResolvableType;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocalMQService implements IMQService, IProducer, IConsumer {

    public static final LocalMQService INSTANCE = new LocalMQService();

    private static final Logger LOG = LoggerFactory.getLogger(LocalMQService.class);

    /** "topic\ntag" to the processor of each consumer. */
    private final Map<String, Map<String, IMessageProcessor>> routes = new ConcurrentHashMap<>();
    private final ScheduledExecutorService workers = new ScheduledThreadPoolExecutor(8, r -> {
        Thread t = new Thread(r, "local-mq");
        t.setDaemon(true);
        return t;
    });

    /** Reads back the class names a typed copy carries (only this broker's own texts). */
    private static final ParserConfig TYPED = new ParserConfig();
    /** Maps stay JSON objects in the typed copy, as they are read from a plain text. */
    private static final ValueFilter MAPS_AS_JSON = (owner, name, value) -> asJson(value);

    static {
        TYPED.setAutoTypeSupport(true);
    }

    private LocalMQService() {
    }

    @Override
    public IProducer createProducer() {
        return this;
    }

    @Override
    public IConsumer createConsumer() {
        return this;
    }

    /** Registers one processor; a later one for the same consumer, topic and tag replaces it. */
    public void register(String topic, String consumer, String tag, IMessageProcessor processor) {
        routes.computeIfAbsent(topic + "\n" + tag, k -> new ConcurrentHashMap<>()).put(consumer, processor);
    }

    @Override
    public void receiveMessage(String topic, String queueName, Map<String, IMessageProcessor> processors) {
        processors.forEach((tag, processor) -> register(topic, queueName, tag, processor));
    }

    @Override
    public void subscribe(String topic, String queueName, Map<String, IMessageProcessor> processors) {
        receiveMessage(topic, queueName, processors);
    }

    @Override
    public MessageResponse sendSingleMessage(String topic, String tag, Object msg) {
        return sendMessage(topic, tag, msg, 0);
    }

    @Override
    public MessageResponse sendSingleMessage(String topic, String tag, Object msg, long delaySeconds) {
        return sendMessage(topic, tag, msg, delaySeconds);
    }

    @Override
    public MessageResponse sendMessage(String topic, String tag, Object msg) {
        return sendMessage(topic, tag, msg, 0);
    }

    /** Each consumer registered for the topic and tag gets its own copy of the message. */
    @Override
    public MessageResponse sendMessage(String topic, String tag, Object msg, long delaySeconds) {
        String text = msg == null || msg instanceof String ? (String) msg : JSON.toJSONString(msg);
        // A processor of the sent type gets a copy with the same classes inside (a list of DTOs stays one).
        String typed = msg == null || msg instanceof String ? null
                : JSON.toJSONString(asJson(msg), MAPS_AS_JSON, SerializerFeature.WriteClassName);
        String id = UUID.randomUUID().toString();
        Map<String, IMessageProcessor> consumers = routes.getOrDefault(topic + "\n" + tag, Collections.emptyMap());
        if (consumers.isEmpty()) {
            LOG.warn("no consumer for topic {} tag {}, message {} dropped", topic, tag, id);
        }
        Runnable send = () -> consumers.forEach((consumer, processor) ->
                workers.schedule(() -> deliver(topic, tag, processor, text, typed), Math.max(0, delaySeconds), TimeUnit.SECONDS));
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            // Sent inside a transaction, the message leaves when it ends, so its consumer reads what the sender wrote.
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCompletion(int status) {
                    send.run();
                }
            });
        } else {
            send.run();
        }
        return new MessageResponse("success", id);
    }

    @SuppressWarnings("unchecked")
    private void deliver(String topic, String tag, IMessageProcessor processor, String text, String typed) {
        try {
            MessageResponse response = processor.process(convert(text, typed, processor));
            if (response != MessageResponse.SUCCESS && (response == null || !"success".equals(response.getResultMsg()))) {
                LOG.warn("topic {} tag {}: {} answered {}", topic, tag, processor.getClass().getName(), response);
            }
        } catch (Exception e) {
            LOG.error("topic {} tag {}: {} failed", topic, tag, processor.getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object asJson(Object value) {
        return value instanceof Map && !(value instanceof JSONObject) ? new JSONObject((Map<String, Object>) value) : value;
    }

    /** The message as the processor's type argument: a String as it was sent, else read from JSON. */
    private static Object convert(String text, String typed, IMessageProcessor processor) {
        ResolvableType type = ResolvableType.forClass(AopUtils.getTargetClass(processor))
                .as(IMessageProcessor.class).getGeneric(0);
        Class<?> raw = type.resolve(Object.class);
        if (text == null || raw == String.class) {
            return text;
        }
        if (raw == Object.class) {
            // An untyped processor gets what was sent: a text as it is, an object of its own class.
            return typed == null ? text : JSON.parse(typed, TYPED);
        }
        if (typed != null) {
            try {
                Object copy = JSON.parseObject(typed, type.getType(), TYPED);
                if (raw.isInstance(copy)) {
                    return copy;
                }
            } catch (RuntimeException untyped) {
                LOG.debug("typed copy unreadable, read without class names", untyped);
            }
        }
        return JSON.parseObject(text, type.getType());
    }
}
