package com.brasanor.yundt.center.message.api.dto.response;

import com.brasanor.yundt.center.message.api.dto.BaseDto;
import com.brasanor.yundt.center.message.api.dto.RawMessageTemplateDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>消息模板返回DTO</p>
 *
 */
@ApiModel(value = "MessageTemplateRespDto", description = "消息模板请求Dto")
public class MessageTemplateRespDto extends BaseDto {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize. The
     * fields from channelId to providerTplCode have no access modifier, so same-package code can
     * set them without the setters.
     */
    private static final long serialVersionUID = 4711161099722749697L;

    /**
     * 渠道ID
     */
    @ApiModelProperty(name = "channelId", value = "渠道ID")
    Long channelId;

    /**
     * 模板名称
     */
    @ApiModelProperty(name = "name", value = "模板名称")
    String name;

    /**
     * 模板编号
     */
    @ApiModelProperty(name = "code", value = "模板编号")
    String code;

    /**
     * 类型
     */
    @ApiModelProperty(name = "type", value = "模板类型")
    String type;

    /**
     * 消息标题
     */
    @ApiModelProperty(name = "title", value = "消息标题")
    String title;

    /**
     * 内容
     */
    @ApiModelProperty(name = "content", value = "内容")
    String content;

    /**
     * 消息类型
     */
    @ApiModelProperty(name = "msgType", value = "消息类型")
    Integer msgType;

    /**
     * 供应商提供的模板编码(由供应商提供)
     */
    @ApiModelProperty(name = "providerTplCode", value = "供应商提供的模板编码")
    String providerTplCode;

    /**
     * Only the three listed codes, 0, 3 and 4, are documented. Because they are not consecutive, a
     * range check such as 0 to 4 would also accept 1 and 2, which are not documented.
     */
    @ApiModelProperty(name = "messageTemplateStatus", value = "消息模板状态（0：待启用，3：已禁用，4：启用中）")
    private Integer messageTemplateStatus;

    /**
     * The getter returns and the setter stores the same List instance, so later changes made
     * through a caller's reference show up in this DTO.
     */
    @ApiModelProperty(name = "variableList", value = "该模板选中的变量列表")
    private List<String> variableList;

    @ApiModelProperty(name = "enablePerson", value = "启用人")
    private String enablePerson;

    /**
     * required = true only marks the field in the generated API docs; nothing in this class
     * rejects a null eventType. -1 is a documented code, so a non-negative check would drop
     * proactive marketing templates.
     */
    @ApiModelProperty(name = "eventType", value = "事件类型：-1：主动营销 0：基础事件 1：等级事件 2：权益事件 3：积分事件 4：卡事件 5：券事件 6：标签事件 7:服务提醒事件",
            required = true)
    private Integer eventType;

    @ApiModelProperty(name = "uploadUrl", value = "OSS文件url")
    private String uploadUrl;

    @ApiModelProperty(name = "externalLink", value = "外部链接")
    private String externalLink;

    /**
     * Held by reference like variableList; the nested template DTO is not copied on get or set.
     */
    @ApiModelProperty(name = "rawMessageTemplate", value = "原生模板信息")
    private RawMessageTemplateDto rawMessageTemplate;


    @ApiModelProperty(name = "thirdId", value = "第三方id")
    private String thirdId;

    @ApiModelProperty(name = "jumpUrl", value = "跳转url")
    private String jumpUrl;

    public Integer getMessageTemplateStatus() {
        return messageTemplateStatus;
    }

    public void setMessageTemplateStatus(Integer messageTemplateStatus) {
        this.messageTemplateStatus = messageTemplateStatus;
    }

    public List<String> getVariableList() {
        return variableList;
    }

    public void setVariableList(List<String> variableList) {
        this.variableList = variableList;
    }

    public String getEnablePerson() {
        return enablePerson;
    }

    public void setEnablePerson(String enablePerson) {
        this.enablePerson = enablePerson;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public RawMessageTemplateDto getRawMessageTemplate() {
        return rawMessageTemplate;
    }

    public void setRawMessageTemplate(RawMessageTemplateDto rawMessageTemplate) {
        this.rawMessageTemplate = rawMessageTemplate;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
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

    /**
     * type is a String while msgType is an Integer code. They are separate fields, and neither is
     * derived from the other.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getProviderTplCode() {
        return providerTplCode;
    }

    public void setProviderTplCode(String providerTplCode) {
        this.providerTplCode = providerTplCode;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
