/*
 * Builds profile-suffixed names for message queue topics and tags. The profile is read from
 * cube.global.profile and falls back to spring.profiles.active when that is blank.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.utils;

import com.brasanor.cube.plugin.mq.TopicRegistryVo;
import com.brasanor.huieryun.mq.constant.MessageType;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class MqUtils {

    private static final Logger logger = LoggerFactory.getLogger(MqUtils.class);

    @Autowired
    private MessageRegistryVo messageRegistryVo;

    // 实现环境隔离 topic 携带环境标识
    @Value("${spring.profiles.active}")
    private String profile;

    @Resource
    private Environment environment;

    @Value("${brasanor.env.module}")
    private String envModule;

    @Autowired
    private TopicRegistryVo topicRegistryVo;

    private String parseStringWithProfile(String str) {
        String profile = environment.getProperty("cube.global.profile");

        if (StringUtils.isBlank(profile)) {
            profile = this.profile;
        }

        // Hyphens become underscores and the result is uppercased: topic "order-topic" with
        // profile "dev" gives "ORDER_TOPIC_DEV".
        return (str + "_" + profile).replace("-", "_").toUpperCase();
    }


    private String parseTag(String tag) {
        // A tag gets the suffix only when the registered message type is RabbitMQ, compared
        // case-insensitively; other types keep the tag unchanged.
        if (MessageType.RABBIT.getName().equalsIgnoreCase(messageRegistryVo.getType())) {
            // 增加原始环境标识
            tag = parseStringWithProfile(tag);
        }

        return tag;
    }

    public TopicRegistryVo getTopicRegistryVo() {
        return topicRegistryVo;
    }

    public String getDefaultTopic() {
        // The default topic always gets the suffix, whatever the message type.
        return parseStringWithProfile(this.topicRegistryVo.getSingleTopic());
    }


}
