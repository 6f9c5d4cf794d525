/*
 * Carries a request to create or edit a WeChat message template: channel, title, name, the raw
 * WeChat template fields, an uploaded file URL, an outside link, the provider's template code, an
 * event type, a third-party id and a jump URL. Three fields carry @NotNull, which only takes
 * effect when a bean validator runs on the object, and @NotNull lets an empty string through. All
 * other fields are optional as far as this class goes.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.center.message.api.dto.RawMessageTemplateDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "WechatMessageTemplateReqDto",description = "微信消息模板请求Dto")
public class WechatMessageTemplateReqDto extends RequestDto {

    private static final long serialVersionUID = -6384115575371079529L;

    @ApiModelProperty(name = "channelId", value = "渠道ID")
    private Long channelId;

    @ApiModelProperty(name = "title", value = "模板标题", required = true)
    private String title;

    @NotNull(message = "模板名称不能为空")
    @ApiModelProperty(name = "name", value = "模板名称", required = true)
    private String name;

    @ApiModelProperty("微信模板关键字段")
    private RawMessageTemplateDto rawMessageTemplateDto;

    @ApiModelProperty(name = "uploadUrl", value = "OSS文件url")
    private String uploadUrl;

    @ApiModelProperty(name = "externalLink", value = "外部链接")
    private String externalLink;

    @NotNull(message = "供应商提供的模板编码不能为空")
    @ApiModelProperty(name = "providerTplCode", value = "供应商提供的模板编码（微信基础模板原生id）", required = true)
    private String providerTplCode;

    @NotNull(message = "事件类型不能为空")
    @ApiModelProperty(name = "eventType", value = "事件类型：-1：主动营销 0：基础事件 1：等级事件 2：权益事件 3：积分事件 4：卡事件 5：券事件 6：标签事件 7:服务提醒事件", required = true)
    private Integer eventType;

    @ApiModelProperty(name = "thirdId", value = "第三方id")
    private String thirdId;

    /**
     * Kept as raw text: the JSON shape shown in the annotation is not parsed or checked here.
     */
    @ApiModelProperty(name = "jumpUrl", value = "跳转url, app消息使用, json格式示例：{page：\"OrderDetail\"，pagemes：{orderNo:\"订单编号参数\"}}")
    private String jumpUrl;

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

    /**
     * Returns the stored nested object itself, so changes made through it show in this request.
     */
    public RawMessageTemplateDto getRawMessageTemplateDto() {
        return rawMessageTemplateDto;
    }

    public void setRawMessageTemplateDto(RawMessageTemplateDto rawMessageTemplateDto) {
        this.rawMessageTemplateDto = rawMessageTemplateDto;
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

    public String getProviderTplCode() {
        return providerTplCode;
    }

    public void setProviderTplCode(String providerTplCode) {
        this.providerTplCode = providerTplCode;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
