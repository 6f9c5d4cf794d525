/*
 * Carries one message send request to the extended send API. msgType picks the channel by code,
 * from 1 for SMS to 5 for APP push. The text comes either from content or from templateId plus
 * templateParam. targets holds every recipient in one string. pushType is only described for APP
 * push.
 */
package com.brasanor.bestore.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.google.common.collect.Maps;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * 消息发送定制DTO
 *
 */
public class MessageReqExtDto extends RequestDto {

    @ApiModelProperty(name = "title", value = "消息标题，不传就用模板的")
    private String title;

    @ApiModelProperty(name = "msgType", value = "消息类型 1:短信,2:邮件,3:站内信,4:微信,5:APP推送")
    private Integer msgType;

    @ApiModelProperty(name = "content", value = "消息内容")
    private String content;

    @ApiModelProperty(name = "templateId", value = "模板id")
    private Long templateId;

    /**
     * Starts as an empty HashMap, so callers can put entries through the getter without a null
     * check; setTemplateParam(null) replaces it with null.
     */
    @ApiModelProperty(name = "templateParam", value = "模板变量参数")
    private Map<String, String> templateParam = Maps.newHashMap();

    /**
     * All recipients share one string joined by ';'; for example "a;b" names two targets, and the
     * receiver must split it.
     */
    @ApiModelProperty(name = "targets", value = "发送目标列表，多个;连接")
    private String targets;
    
    /**
     * @描述 ：app消息推送类型：1.根据设备标识列表推送；2.推送所有安卓用户；3.推送所有iOS用户；4.推送所有安卓和iOS用户。
     */
    @ApiModelProperty(name = "pushType", value = "APP消息推送类型，1：根据设备标识列表推送，2：推送所有安卓用户，3：推送所有iOS用户，4：推送所有安卓和iOS用户")
    private Integer pushType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    /**
     * Returns the live map, so changes made through it go straight into this request.
     */
    public Map<String, String> getTemplateParam() {
        return templateParam;
    }

    public void setTemplateParam(Map<String, String> templateParam) {
        this.templateParam = templateParam;
    }

    public String getTargets() {
        return targets;
    }

    public void setTargets(String targets) {
        this.targets = targets;
    }

	public Integer getPushType() {
		return pushType;
	}

	public void setPushType(Integer pushType) {
		this.pushType = pushType;
	}
    
}
