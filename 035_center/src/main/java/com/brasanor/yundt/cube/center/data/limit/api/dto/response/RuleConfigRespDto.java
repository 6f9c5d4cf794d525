/*
 * Response object that bundles a data-limit rule with the identity IDs linked to it and its
 * grouped expression conditions. Its getters and setters store and return the list references as
 * given. The condition-group list starts empty, so it is non-null until a setter replaces it,
 * while the identity ID list starts as null.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.response;

import com.brasanor.yundt.cube.center.data.limit.api.dto.request.ExpressionConfigGroupDto;
import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 数据权限规则条件配置响应对象
 * </p>
 *
 */
@ApiModel(value="RuleConfigRespDto", description="数据权限规则条件配置响应对象")
public class RuleConfigRespDto extends BaseDto {

    /**
     * 规则信息
     */
    @ApiModelProperty(value = "规则信息")
    private DataLimitRuleRespDto dataLimitRuleRespDto;

    /**
     * 身份ID列表
     */
    @ApiModelProperty(value = "身份ID列表")
    private List<Long> identityIds;

    /**
     * 逻辑配置分组
     */
    @ApiModelProperty(value = "逻辑配置分组")
    private List<ExpressionConfigGroupDto> expressionConfigGroups = Lists.newArrayList();

    public DataLimitRuleRespDto getDataLimitRuleRespDto() {
        return dataLimitRuleRespDto;
    }

    public void setDataLimitRuleRespDto(DataLimitRuleRespDto dataLimitRuleRespDto) {
        this.dataLimitRuleRespDto = dataLimitRuleRespDto;
    }

    /**
     * Returns null unless the setter has run, unlike the condition groups.
     */
    public List<Long> getIdentityIds() {
        return identityIds;
    }

    public void setIdentityIds(List<Long> identityIds) {
        this.identityIds = identityIds;
    }

    /**
     * Returns the live list, so adding to it changes this object's groups.
     */
    public List<ExpressionConfigGroupDto> getExpressionConfigGroups() {
        return expressionConfigGroups;
    }

    /**
     * Passing null removes the empty-list default, and later getter calls then return null.
     */
    public void setExpressionConfigGroups(List<ExpressionConfigGroupDto> expressionConfigGroups) {
        this.expressionConfigGroups = expressionConfigGroups;
    }
}
