package com.brasanor.yundt.cube.alarm.server.sender;

/**
 * 消息发送者
 *
 */
public interface ISender {

    /**
     * 获取发送者
     *
     * sender id
     * @return String
     */
    public String getId();


    /**
     * 接递并发送消息
     *
     * @param sendMessageDto 数据参数
     */
    public void send(SendMessageDto sendMessageDto);


}
