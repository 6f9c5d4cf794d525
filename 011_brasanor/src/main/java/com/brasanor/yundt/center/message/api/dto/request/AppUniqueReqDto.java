/*
 * Carries one send request for an app or official-account channel. It holds the targets, a title
 * and content or a template code with parameters, the app credentials, a push type and two extra
 * parameter maps. The class has only getters and setters, with no validation or derived values, so
 * any checks fall to the code that reads it.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * <p>
 * APP独有Dto
 * </p>
 *
 */
@ApiModel(value = "AppUniqueReqDto", description = "APP独有Dto")
public class AppUniqueReqDto {

    private static final long serialVersionUID = 5402614535801597700L;
    /**
     * Several targets share one string joined by ';' as its description says, so readers must
     * split it; a single target needs no separator.
     */
    @ApiModelProperty(name = "targets", value = "发送目标列表，多个;连接")
    String targets;
    @ApiModelProperty(name = "title", value = "消息标题")
    String title;
    @ApiModelProperty(name = "content", value = "消息内容")
    String content;
    @ApiModelProperty(name = "templateCode", value = "模板编码")
    String templateCode;
    /**
     * Values are typed Object, so a template variable may hold any value, not just text; they fill
     * the template named by templateCode.
     */
    @ApiModelProperty(name = "templateParam", value = "模板变量参数")
    Map<String, Object> templateParam;

    @ApiModelProperty(name = "appId", value = "微信公众号或者APP的appId")
    String appId;
    @ApiModelProperty(name = "appSecret", value = "微信公众号或者APP的appSecret")
    String appSecret;

    /**
     * By the description, code 1 pushes to a listed set of devices and codes 2 to 4 push to whole
     * platforms, so only code 1 needs targets.
     */
    @ApiModelProperty(name = "pushType", value = "APP消息推送类型，1：根据设备标识列表推送，2：推送所有安卓用户，3：推送所有iOS用户，4：推送所有安卓和iOS用户")
    Integer pushType;

    @ApiModelProperty(name = "extrasMap", value = "APP消息推送类型的扩展字段")
    Map<String, Object> extrasMap;

    /**
     * Variables handed to the channel-selector expression, kept apart from templateParam so
     * selection inputs and message text stay separate.
     */
    @ApiModelProperty(name = "aviatorParam", value = "通道选择器Aviator的参数")
    Map<String, Object> aviatorParam;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, Object> getAviatorParam() {
        return aviatorParam;
    }

    public void setAviatorParam(Map<String, Object> aviatorParam) {
        this.aviatorParam = aviatorParam;
    }

    public String getTargets() {
        return targets;
    }

    public void setTargets(String targets) {
        this.targets = targets;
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

    public Map<String, Object> getTemplateParam() {
        return templateParam;
    }

    public void setTemplateParam(Map<String, Object> templateParam) {
        this.templateParam = templateParam;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public Integer getPushType() {
        return pushType;
    }

    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }

    public Map<String, Object> getExtrasMap() {
        return extrasMap;
    }

    public void setExtrasMap(Map<String, Object> extrasMap) {
        this.extrasMap = extrasMap;
    }
}
