/*
 * Carries the data of a condition request: its id, activity, condition template, rule, parameter
 * text, extension and a creation time window. Every field is a nullable value that passes
 * unchecked through its getter and setter. The Swagger annotations only document the fields.
 */
package com.brasanor.yundt.cube.center.marketing.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 条件请求查询请求Dto
 * @title 条件请求查询请求Dto
 */
@ApiModel(value = "ConditionReqDto", description = "条件请求查询请求Dto")
public class ConditionReqDto extends RequestDto {

    /**
     * Any change to this number stops the class from reading instances serialized under the
     * previous value.
     */
    private static final long serialVersionUID = 1638797522204303070L;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;


    @ApiModelProperty(name = "activityId", value = "活动编号")
    private Long activityId;


    @ApiModelProperty(name = "conditionTemplateId", value = "条件模板编号")
    private Long conditionTemplateId;


    /**
     * Raw parameter text, and nothing in this class parses it or checks its format.
     */
    @ApiModelProperty(name = "conditionParams", value = "参数配置")
    private String conditionParams;


    @ApiModelProperty(name = "ruleId", value = "规则编号")
    private Long ruleId;


    /**
     * Documented as JSON but stored as plain text, with no check that it parses.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段，存放json")
    private String extension;


    /**
     * Both bounds are free-form strings with no format or order check here, so a start later than
     * the end is stored exactly as given.
     */
    @ApiModelProperty(name = "createStartTime", value = "创建起始时间")
    private String createStartTime;


    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;

    /**
     * Returns the stored string unchanged, which is null when no start bound was set.
     */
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
}
