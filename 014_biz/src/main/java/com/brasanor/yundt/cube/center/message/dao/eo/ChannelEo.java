/*
 * Persistence entity for the msg_channel table, with each field mapped to the column named in its
 * @Column and plain getters and setters with no logic. Tenant, instance and other shared fields
 * are inherited from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.message.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 消息渠道
 */
@Table(name = "msg_channel")
public class ChannelEo extends CubeBaseEo {

    /**
     * channelType is a bare Integer and this class defines no allowed codes. EventChannelEo has a
     * channelType column of the same type.
     */
    @Column(name = "channel_type")
    private Integer channelType;

    @Column(name = "vender")
    private String vender;

    @Column(name = "name")
    private String name;

    @Column(name = "code")
    private String code;

    /**
     * beanName and config are stored as plain strings; nothing here resolves the bean or parses
     * the config.
     */
    @Column(name = "bean_name")
    private String beanName;

    @Column(name = "config")
    private String config;

    @Column(name = "priority")
    private Integer priority;

    /**
     * rate is kept as a String rather than a number, so any numeric use must parse it.
     */
    @Column(name = "rate")
    private String rate;

    /**
     * outChannelId and msgTypeId are Long references to other rows without any mapping annotation,
     * so nothing in this class checks that those rows exist.
     */
    @Column(name = "out_channel_id")
    private Long outChannelId;

    @Column(name = "msg_type_id")
    private Long msgTypeId;

    /**
     * status is a nullable Integer with no default set here.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "remark")
    private String remark;

    public Integer getChannelType() {
        return channelType;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public String getVender() {
        return vender;
    }

    public void setVender(String vender) {
        this.vender = vender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public Long getOutChannelId() {
        return outChannelId;
    }

    public void setOutChannelId(Long outChannelId) {
        this.outChannelId = outChannelId;
    }

    public Long getMsgTypeId() {
        return msgTypeId;
    }

    public void setMsgTypeId(Long msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
