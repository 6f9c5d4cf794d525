// Stand-in for the platform class com.brasanor.cube.plugin.mq.TopicRegistryVo.
package com.brasanor.cube.plugin.mq;

/** The default topics: one for point-to-point messages, one for published ones. */
public class TopicRegistryVo {

    private String singleTopic;
    private String publishTopic;

    public String getSingleTopic() {
        return singleTopic;
    }

    public void setSingleTopic(String singleTopic) {
        this.singleTopic = singleTopic;
    }

    public String getPublishTopic() {
        return publishTopic;
    }

    public void setPublishTopic(String publishTopic) {
        this.publishTopic = publishTopic;
    }
}
