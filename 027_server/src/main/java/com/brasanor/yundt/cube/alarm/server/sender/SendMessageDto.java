/*
 * Plain holder with getters and setters for an outgoing alarm message, adding the alarm type to
 * the fields the class comment names; nothing here checks the values.
 */
package com.brasanor.yundt.cube.alarm.server.sender;

import java.util.List;

/**
 * 告警要发出的一条消息：标题、内容和接收者(用户id)
 */
public class SendMessageDto {

    private String title;

    private String content;

    /**
     * The setter stores the caller's list itself, so later changes to that list show through here.
     */
    private List<String> receivers;

    /**
     * 告警类型
     */
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getReceivers() {
        return receivers;
    }

    public void setReceivers(List<String> receivers) {
        this.receivers = receivers;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
