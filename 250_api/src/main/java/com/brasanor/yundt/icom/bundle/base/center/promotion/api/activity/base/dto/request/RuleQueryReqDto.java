/*
 * Collects the optional filters for searching rules by id, name, enable status and a creation time
 * window, in the same shape as CheckPointQueryReqDto. All fields begin null, and the accessors
 * store and return values unchanged, so the meaning of an unset filter is left to the query that
 * reads it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RuleQueryReqDto", description = "规则查询请求Dto")
public class RuleQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "规则编号")
    private Long id;

    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    /**
     * An EnableStatusEnum, so only that enum's constants can be set; the annotation names ENABLE
     * and DISABLE.
     */
    @ApiModelProperty(name = "ruleStatusEnum", value = "规则状态（ENABLE：启用、DISABLE：停用）")
    private EnableStatusEnum ruleStatusEnum;

    /**
     * Both bounds are unparsed strings; neither their format nor their order is checked here.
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

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public EnableStatusEnum getRuleStatusEnum() {
        return ruleStatusEnum;
    }

    /**
     * Accepts null, leaving the status unset.
     */
    public void setRuleStatusEnum(EnableStatusEnum ruleStatusEnum) {
        this.ruleStatusEnum = ruleStatusEnum;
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
