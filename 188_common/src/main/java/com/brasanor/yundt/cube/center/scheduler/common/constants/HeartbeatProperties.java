/*
 * Spring binds topicName from the yundt.cube.center.scheduler.heartbeat prefix into this
 * component; if nothing is configured, the field default stays in use.
 */
package com.brasanor.yundt.cube.center.scheduler.common.constants;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties("yundt.cube.center.scheduler.heartbeat")
public class HeartbeatProperties {
    private String topicName = "yundt-cube-single-topic";

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
