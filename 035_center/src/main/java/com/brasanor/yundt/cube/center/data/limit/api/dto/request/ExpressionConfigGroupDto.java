/*
 * Groups several expression configurations under an optional referenced entity code and a
 * relational operator. Validation rejects a group whose configuration list is empty.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * 数据权限规则模板逻辑配置分组请求对象
 *
 */
@ApiModel(value = "ExpressionConfigGroupDto", description = "数据权限规则模板逻辑配置分组请求对象")
public class ExpressionConfigGroupDto extends RequestDto {

    /**
     * 引用实体编码。当设置关联表其他条件时，需要填写
     */
    @ApiModelProperty("引用实体编码，当设置关联表其他条件时，必填")
    private String refEntityCode;

    /**
     * 逻辑配置
     */
    @ApiModelProperty("逻辑配置，必填")
    @NotEmpty
    private List<ExpressionConfigDto> expressionConfigs = Lists.newArrayList();

    /**
     * 关系运算符，默认OR
     */
    @ApiModelProperty("关系运算符，默认OR")
    private String relationalOperator;

    public String getRefEntityCode() {
        return this.refEntityCode;
    }

    public void setRefEntityCode(String refEntityCode) {
        this.refEntityCode = refEntityCode;
    }

    public List<ExpressionConfigDto> getExpressionConfigs() {
        return this.expressionConfigs;
    }

    public void setExpressionConfigs(List<ExpressionConfigDto> expressionConfigs) {
        this.expressionConfigs = expressionConfigs;
    }

    /**
     * Null when not sent. The OR default named in the description is not applied in this class, so
     * whatever reads the value must treat null as OR.
     */
    public String getRelationalOperator() {
        return this.relationalOperator;
    }

    public void setRelationalOperator(String relationalOperator) {
        this.relationalOperator = relationalOperator;
    }
}
