package com.brasanor.yundt.cube.center.item.biz.mq;

import java.io.Serializable;

/**
 * Test message body: the text sent through the test topic.
 */
public class Message implements Serializable {

    private String content;

    public Message() {
    }

    public Message(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
