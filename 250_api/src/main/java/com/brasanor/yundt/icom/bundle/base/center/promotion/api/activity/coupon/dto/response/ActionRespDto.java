/*
 * Returns one stored action instance of a promotion activity: the action template it instantiates,
 * its parameter configuration as text, the owning activity and trigger, a JSON extension string,
 * and its create and update times. It is a plain bean with get/set pairs and no logic.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ConditionRespDto", description = "条件实例Dto")
public class ActionRespDto extends RequestDto {

    /**
     * Pinned serialization id. With Java serialization, older serialized instances stay readable
     * after fields change only while this value stays the same.
     */
    private static final long serialVersionUID = 6955901619715906806L;
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "actionTemplateId", value = "动作模版ID")
    private Long actionTemplateId;

    /**
     * Kept as raw text; this class neither parses nor validates the parameters.
     */
    @ApiModelProperty(name = "actionParams", value = "动作参数配置")
    private String actionParams;

    @ApiModelProperty(name = "activityId", value = "活动ID")
    private Long activityId;

    @ApiModelProperty(name = "triggerId", value = "触发器ID")
    private Long triggerId;

    /**
     * Free-form JSON per its annotation, stored as a String, so its content is not type-checked
     * here.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段，存放JSON")
    private String extension;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;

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

    /**
     * Returns the held Date object itself, not a copy, so a caller that calls setTime on it
     * changes this DTO too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
