/*
 * Holds the fields shared by every message handed to a channel: ids, tenant and instance, type,
 * sender, targets, title, content, template data, channel ids and channel config. Subclasses add
 * only channel-specific fields. Callers fill the values through the bean setters. Channel code
 * reads them either through the getters or through the short accessors that IMessage declares,
 * which return the same fields.
 */
package com.brasanor.yundt.center.message.biz.message.vo;

import com.brasanor.cube.commons.channel.message.IMessage;

import java.util.Map;

/**
 * 发送给渠道的消息体
 */
public abstract class AbstractMessage implements IMessage {

    /**
     * Message id, returned by both id() and getId().
     */
    private Long id;
    private Long tenantId;
    private Long instanceId;
    private Integer msgType;
    private String sender;
    /**
     * Receivers as one string, passed on as given.
     */
    private String targets;
    private String title;
    private String content;
    private String templateCode;
    private Integer templateType;
    /**
     * Values to fill into the template named by templateCode. It is held as given, so later
     * changes to the map are visible here.
     */
    private Map<String, Object> templateParam;
    private Long channelId;
    /**
     * Kept apart from channelId so both ids of the channel stay available to channel code.
     */
    private Long outChannelId;
    /**
     * Channel settings held as a raw string. This is the only field that the IMessage interface
     * itself lets callers set.
     */
    private String channelConfig;

    @Override
    public Long id() {
        return id;
    }

    @Override
    public Integer msgType() {
        return msgType;
    }

    @Override
    public String sender() {
        return sender;
    }

    @Override
    public String targets() {
        return targets;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String content() {
        return content;
    }

    public Long tenantId() {
        return tenantId;
    }

    public Long instanceId() {
        return instanceId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getTargets() {
        return targets;
    }

    public void setTargets(String targets) {
        this.targets = targets;
    }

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

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public Map<String, Object> getTemplateParam() {
        return templateParam;
    }

    public void setTemplateParam(Map<String, Object> templateParam) {
        this.templateParam = templateParam;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Long getOutChannelId() {
        return outChannelId;
    }

    public void setOutChannelId(Long outChannelId) {
        this.outChannelId = outChannelId;
    }

    public String getChannelConfig() {
        return channelConfig;
    }

    @Override
    public void setChannelConfig(String channelConfig) {
        this.channelConfig = channelConfig;
    }
}
