/*
 * Topic, tag and consumer-name strings for publishing and subscribing to messages. The test single
 * and test publish topics hold the same value.
 */
package com.brasanor.yundt.cube.center.item.biz.mq;

public class Constant {
    public final static String TEST_SINGLE_TOPIC = "GUANG";
    public final static String TEST_PUBLISH_TOPIC = "GUANG";
    public final static String DYNAMIC_SINGLE_TOPIC = "dynamic-single-topic";
    public final static String DYNAMIC_PUBLISH_TOPIC = "dynamic-publish-topic";

    public final static String TEST_TAG = "tag";
    public final static String DYNAMIC_TAG = "dynamic-tag";
    public final static String DYNAMIC_CONSUMER = "dynamic-consumer";

}
