/*
 * Carries the fields for creating or updating a message channel: its type, vendor, name, the
 * Spring bean that handles it, a config JSON, priority, code, rate limit, status and outside
 * channel id. The @NotNull constraints name no validation groups, so wherever validation runs they
 * apply to every request, updates included, even though the descriptions mention only creation.
 * Fields without @NotNull, such as id, priority and code, pass validation when null whatever their
 * descriptions say.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ChannelReqDto", description = "通道请求Dto")
public class ChannelReqDto extends RequestDto {
    private static final long serialVersionUID = 4382130653988103372L;
    /**
     * Needed when updating, per the description, but no annotation enforces it.
     */
    @ApiModelProperty(name = "id", value = "id, 修改时不能为空")
    private Long id;

    /**
     * Codes are 1 SMS, 2 mail, 3 in-site letter, 4 official account, 5 app push; no range check is
     * made here.
     */
    @ApiModelProperty(name = "channelType", value = "通道类型 1:短信,2:邮件,3:站内信,4:微信,5:APP推送, 新增时不能为空")
    @NotNull(message = "通道类型不能为空")
    // 通道类型 1:短信,2:邮件，3：站内信, 4：微信公众号, 5：APP推送
    private Integer channelType;
    /**
     * 供应商
     */
    @ApiModelProperty(name = "vender", value = "供应商, 新增时不能为空")
    @NotNull(message = "供应商不能为空")
    private String vender;
    /**
     * 通道名称
     */
    @ApiModelProperty(name = "name", value = "通道名称, 新增时不能为空")
    @NotNull(message = "通道名称不能为空")
    private String name;

    /**
     * A Spring bean name, so a mismatch with the beans actually registered only shows when the
     * channel is resolved.
     */
    @ApiModelProperty(name = "beanName", value = "Spring bean名称,请联系开发同学确认, 新增时不能为空")
    @NotNull(message = "Spring bean名称不能为空")
    private String beanName;

    /**
     * Checked only for null; the text is not parsed as JSON here.
     */
    @ApiModelProperty(name = "config", value = "配置JSON, 新增时不能为空")
    @NotNull(message = "配置JSON不能为空")
    private String config;

    @ApiModelProperty(name = "priority", value = "渠道优先级, 其他条件相同时,默认优先使用priority值大的渠道, 新增时不能为空")
    private Integer priority;

    /**
     * Per the description, codes are unique within a tenant; this class does no uniqueness check.
     */
    @ApiModelProperty(name = "code", value = "编码, 租户下唯一, 新增时不能为空")
    private String code;

    @ApiModelProperty(name ="msgTypeId",value ="消息类型id")
    @NotNull(message = "消息类型不能为空")
    private Long msgTypeId;


    @ApiModelProperty(name ="remark",value ="备注")
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getMsgTypeId() {
        return msgTypeId;
    }

    public void setMsgTypeId(Long msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * A static accessor, so the serialization version can be read without an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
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

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    /** 默认外部渠道id */
    public static final Long DefaultOutChannelId = -1L;

    /**
     * The limit is stored as "count,seconds", so "10,60" means at most 10 sends per 60 seconds;
     * nothing here parses or checks it.
     */
    @ApiModelProperty(value = "发送频率限制，格式：次数,秒数")
    private String rate;

    @ApiModelProperty(value = "状态")
    private Integer status;

    /**
     * DefaultOutChannelId (-1) above gives the default for this field.
     */
    @ApiModelProperty(value = "外部渠道id")
    private Long outChannelId;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getOutChannelId() {
        return outChannelId;
    }

    public void setOutChannelId(Long outChannelId) {
        this.outChannelId = outChannelId;
    }
}
