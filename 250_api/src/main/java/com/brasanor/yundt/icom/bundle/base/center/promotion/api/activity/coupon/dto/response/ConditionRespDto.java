/*
 * Returns one stored condition instance of a promotion activity: the condition template it
 * instantiates, its parameter configuration as text, the owning activity and rule, a JSON
 * extension string, and its create and update times. It is a plain bean with get/set pairs and no
 * logic.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ConditionRespDto", description = "条件实例Dto")
public class ConditionRespDto extends RequestDto {

    /**
     * Pinned serialization id. Under Java serialization, an instance written earlier deserializes
     * after field changes only while this number is kept.
     */
    private static final long serialVersionUID = 3117568160481350178L;

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "activityId", value = "活动ID")
    private Long activityId;

    @ApiModelProperty(name = "conditionTemplateId", value = "条件模版ID")
    private Long conditionTemplateId;

    /**
     * Parameter configuration kept as an unparsed string; any structure inside it is not checked
     * by this class.
     */
    @ApiModelProperty(name = "conditionParams", value = "条件参数配置")
    private String conditionParams;

    @ApiModelProperty(name = "ruleId", value = "规则ID")
    private Long ruleId;

    /**
     * Extra parameters as a JSON string, per its annotation. It is stored and returned as text
     * without parsing.
     */
    @ApiModelProperty(name = "extension", value = "扩展参数，存放JSON")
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

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getConditionTemplateId() {
        return conditionTemplateId;
    }

    public void setConditionTemplateId(Long conditionTemplateId) {
        this.conditionTemplateId = conditionTemplateId;
    }

    public String getConditionParams() {
        return conditionParams;
    }

    public void setConditionParams(String conditionParams) {
        this.conditionParams = conditionParams;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * The same Date instance is handed out and taken in, so later changes to that object through
     * either side show up here.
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
