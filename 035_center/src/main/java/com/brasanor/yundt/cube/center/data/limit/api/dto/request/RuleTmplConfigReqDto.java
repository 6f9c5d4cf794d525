/*
 * Request that submits the condition configuration of a rule template: the template code plus a
 * list of expression configuration groups.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "RuleTmplConfigReqDto", description = "数据权限规则模板条件配置请求对象")
public class RuleTmplConfigReqDto extends RequestDto {

    @NotNull
    @ApiModelProperty("规则模板编码")
    private String ruleTmplCode;

    @NotEmpty
    @ApiModelProperty("逻辑配置分组")
    private List<ExpressionConfigGroupDto> expressionConfigGroups = Lists.newArrayList();

    public String getRuleTmplCode() {
        return ruleTmplCode;
    }

    public void setRuleTmplCode(String ruleTmplCode) {
        this.ruleTmplCode = ruleTmplCode;
    }

    public List<ExpressionConfigGroupDto> getExpressionConfigGroups() {
        return expressionConfigGroups;
    }

    public void setExpressionConfigGroups(List<ExpressionConfigGroupDto> expressionConfigGroups) {
        this.expressionConfigGroups = expressionConfigGroups;
    }
}
