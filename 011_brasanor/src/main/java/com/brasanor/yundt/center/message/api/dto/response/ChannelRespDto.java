package com.brasanor.yundt.center.message.api.dto.response;

import com.brasanor.yundt.center.message.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Response view of a channel. Apart from priority, every field is a wrapper or reference type, so
 * a value that was never set reads back as null.
 */
@ApiModel(value = "ChannelRespDto", description = "通道Dto")
public class ChannelRespDto extends BaseDto {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = -2803868044293997341L;

    @ApiModelProperty(name = "channelType", value = "通道类型")
    private Integer channelType;

    @ApiModelProperty(name = "vender", value = "供应商")
    private String vender;

    @ApiModelProperty(name = "name", value = "通道名称")
    private String name;

    /**
     * The configuration is kept as raw JSON text; nothing in this class parses or checks it.
     */
    @ApiModelProperty(name = "config", value = "配置JSON")
    private String config;

    /**
     * Primitive int, so an unset priority becomes 0 instead of null and cannot be told apart from
     * an explicit 0.
     */
    @ApiModelProperty(name = "priority", value = "渠道优先级, 其他条件相同时,默认优先使用priority值大的渠道")
    private int priority;

    @ApiModelProperty(name = "beanName", value = "执行推送动作的Spring bean名称,请联系开发同学确认")
    private String beanName;

    @ApiModelProperty(name = "status", value = "状态（1: 已生效 2:已禁用）")
    private Integer status;

    @ApiModelProperty(name = "msgTempRelateCount", value = "关联的模板数")
    private Integer msgTempRelateCount;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * The accessors name this bean property messageTypeName, while the API docs list it as
     * msgTypeName.
     */
    @ApiModelProperty(name = "msgTypeName", value = "消息类型名称")
    private String messageTypeName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessageTypeName() {
        return messageTypeName;
    }

    public void setMessageTypeName(String messageTypeName) {
        this.messageTypeName = messageTypeName;
    }

    public Integer getMsgTempRelateCount() {
        return msgTempRelateCount;
    }

    public void setMsgTempRelateCount(Integer msgTempRelateCount) {
        this.msgTempRelateCount = msgTempRelateCount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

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

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }
}
