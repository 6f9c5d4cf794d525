/*
 * Response object pairing a data-limit rule template with its grouped expression conditions. It
 * matches the rule response but carries no identity IDs, and its accessors pass references through
 * without copying.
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
 * 数据权限规则模板条件配置响应对象
 * </p>
 *
 */
@ApiModel(value="RuleTmplConfigRespDto", description="数据权限规则模板条件配置响应对象")
public class RuleTmplConfigRespDto extends BaseDto {

    /**
     * 规则模板信息
     */
    @ApiModelProperty(value = "规则模板信息")
    private DataLimitRuleTmplRespDto dataLimitRuleTmplRespDto;

    /**
     * 逻辑配置分组
     */
    @ApiModelProperty(value = "逻辑配置分组")
    private List<ExpressionConfigGroupDto> expressionConfigGroups = Lists.newArrayList();

    public DataLimitRuleTmplRespDto getDataLimitRuleTmplRespDto() {
        return dataLimitRuleTmplRespDto;
    }

    public void setDataLimitRuleTmplRespDto(DataLimitRuleTmplRespDto dataLimitRuleTmplRespDto) {
        this.dataLimitRuleTmplRespDto = dataLimitRuleTmplRespDto;
    }

    /**
     * Starts as an empty list, so a template with no groups reads as an empty list rather than
     * null, unless the setter stored null.
     */
    public List<ExpressionConfigGroupDto> getExpressionConfigGroups() {
        return expressionConfigGroups;
    }

    public void setExpressionConfigGroups(List<ExpressionConfigGroupDto> expressionConfigGroups) {
        // The given list is kept as is, so later changes by the caller show up here.
        this.expressionConfigGroups = expressionConfigGroups;
    }
}
