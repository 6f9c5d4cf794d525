/*
 * Holds the fields of a request about one action instance: its own id, the action template and
 * activity it belongs to, a trigger id, a parameter string, an extension string and a creation
 * time window. Each field is a plain nullable value that passes unchecked through its getter and
 * setter. The Swagger annotations only describe the fields in generated API documentation.
 */
package com.brasanor.yundt.cube.center.marketing.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 动作请求Dto
 * @title 动作请求Dto
 */
@ApiModel(value = "ActionReqDto", description = "动作请求Dto")
public class ActionReqDto extends RequestDto {

    /**
     * Changing this number stops the class from reading instances serialized under the old number.
     */
    private static final long serialVersionUID = -3368283607539350992L;

    @ApiModelProperty(name = "id", value = "动作实例ID")
    private Long id;

    @ApiModelProperty(name = "actionTemplateId", value = "动作模板id")
    private Long actionTemplateId;

    /**
     * Documented as JSON but kept as raw text, and nothing in this class parses it or checks that
     * it is valid.
     */
    @ApiModelProperty(name = "actionParams", value = "动作模版实例参数，JSON格式")
    private String actionParams;

    @ApiModelProperty(name = "activityId", value = "活动编号")
    private Long activityId;

    @ApiModelProperty(name = "triggerId", value = "触发器ID")
    private Long triggerId;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    /**
     * Both time bounds are plain strings with no format or order check here, so any text, or null,
     * is stored exactly as given.
     */
    @ApiModelProperty(name = "createStartTime", value = "创建起始时间")
    private String createStartTime;

    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public Long getActionTemplateId() {
        return actionTemplateId;
    }

    public void setActionTemplateId(Long actionTemplateId) {
        this.actionTemplateId = actionTemplateId;
    }


    public String getActionParams() {
        return actionParams;
    }

    public void setActionParams(String actionParams) {
        this.actionParams = actionParams;
    }


    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }


    public Long getTriggerId() {
        return triggerId;
    }

    public void setTriggerId(Long triggerId) {
        this.triggerId = triggerId;
    }


    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }


    public String getCreateStartTime() {
        return createStartTime;
    }

    public void setCreateStartTime(String createStartTime) {
        this.createStartTime = createStartTime;
    }


    public String getCreateEndTime() {
        return createEndTime;
    }

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }
}
