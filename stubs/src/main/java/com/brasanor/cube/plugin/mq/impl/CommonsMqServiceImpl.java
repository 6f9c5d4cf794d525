// Stand-in for the platform's ICommonsMqService: hands messages to the in-process broker.
package com.brasanor.cube.plugin.mq.impl;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.api.IProducer;
import com.brasanor.huieryun.mq.api.LocalMQService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import org.springframework.core.env.Environment;

import java.util.Map;

/**
 * Sends every message through LocalMQService.INSTANCE after resolving ${...} placeholders in topic
 * and tag. The Async variants simply call the synchronous ones, and a null delay becomes 0.
 * Receive and subscribe register each map entry through CommonsMqHelper.addProcessor on the
 * default topic for their message type. Start registers a consumer's stored processors again.
 */
public class CommonsMqServiceImpl implements ICommonsMqService {

    private final IProducer producer = LocalMQService.INSTANCE;
    private final Environment environment;

    public CommonsMqServiceImpl(Environment environment) {
        this.environment = environment;
    }

    private String resolve(String value) {
        return value == null ? null : environment.resolvePlaceholders(value);
    }

    private MessageResponse send(String topic, String tag, Object msg, Long delaySeconds) {
        return producer.sendMessage(resolve(topic), resolve(tag), msg, delaySeconds == null ? 0 : delaySeconds);
    }

    @Override
    public MessageResponse sendSingleMessage(String tag, Object msg) {
        return send(CommonsMqHelper.singleTopic, tag, msg, null);
    }

    @Override
    public MessageResponse sendSingleMessage(String topic, String tag, Object msg) {
        return send(topic, tag, msg, null);
    }

    @Override
    public MessageResponse sendSingleMessageAsync(String tag, Object msg) {
        return sendSingleMessage(tag, msg);
    }

    @Override
    public MessageResponse sendSingleMessageAsync(String topic, String tag, Object msg) {
        return sendSingleMessage(topic, tag, msg);
    }

    @Override
    public MessageResponse sendDelaySingleMessage(String tag, Object msg, Long delaySeconds) {
        return send(CommonsMqHelper.singleTopic, tag, msg, delaySeconds);
    }

    @Override
    public MessageResponse sendDelaySingleMessage(String topic, String tag, Object msg, Long delaySeconds) {
        return send(topic, tag, msg, delaySeconds);
    }

    @Override
    public MessageResponse sendDelaySingleMessageAsync(String tag, Object msg, Long delaySeconds) {
        return sendDelaySingleMessage(tag, msg, delaySeconds);
    }

    @Override
    public MessageResponse sendDelaySingleMessageAsync(String topic, String tag, Object msg, Long delaySeconds) {
        return sendDelaySingleMessage(topic, tag, msg, delaySeconds);
    }

    @Override
    public MessageResponse publishMessage(String tag, Object msg) {
        return send(CommonsMqHelper.publishTopic, tag, msg, null);
    }

    @Override
    public MessageResponse publishMessage(String topic, String tag, Object msg) {
        return send(topic, tag, msg, null);
    }

    @Override
    public MessageResponse publishMessageAsync(String tag, Object msg) {
        return publishMessage(tag, msg);
    }

    @Override
    public MessageResponse publishMessageAsync(String topic, String tag, Object msg) {
        return publishMessage(topic, tag, msg);
    }

    @Override
    public MessageResponse publishDelayMessageAsync(String topic, String tag, Object msg, Long delaySeconds) {
        return send(topic, tag, msg, delaySeconds);
    }

    @Override
    public void receiveSingleMessage(Map<String, IMessageProcessor> processors) {
        register(processors, "single");
    }

    @Override
    public void subscribeMessage(Map<String, IMessageProcessor> processors) {
        register(processors, "publish");
    }

    /** Each key is a tag on the default single or publish topic; a processor's @MQDesc stays registered as well. */
    private void register(Map<String, IMessageProcessor> processors, String msgType) {
        processors.forEach((tag, processor) -> CommonsMqHelper.addProcessor(null, null, tag, msgType, processor));
    }

    @Override
    public void start(String consumerName) {
        CommonsMqHelper.start(consumerName);
    }
}
