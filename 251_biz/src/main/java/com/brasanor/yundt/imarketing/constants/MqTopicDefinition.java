package com.brasanor.yundt.imarketing.constants;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The message topics of the marketing centers, from the settings (with the defaults their
 * consumers listen on).
 */
@Component
public class MqTopicDefinition {

    @Value("${imk.common.topic.activity.item:YUNDT_CUBE_CENTER_MARKETING_ITEM_RULE_TOPIC}")
    private String itemTopic;

    public String getItemTopic() {
        return itemTopic;
    }
}
