/*
 * Request body that attaches a condition-expression configuration string to a rule template,
 * identified by its code.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 *  数据权限规则模板-条件请求对象
 *
 */
@ApiModel(value = "DataLimitRuleTmplConfigReqDto", description = "数据权限规则模板条件配置请求对象")
public class DataLimitRuleTmplConfigReqDto extends RequestDto {

    /**
     * 数据权限模板编码
     */
    @NotNull
    @ApiModelProperty(value = "规则模板编码")
    private String ruleTmplCode;

    /**
     * 条件表达式配置字符串
     */
    @NotEmpty
    @ApiModelProperty(value = "条件表达式配置字符串")
    private String config;

    public String getRuleTmplCode() {
        return ruleTmplCode;
    }

    public void setRuleTmplCode(String ruleTmplCode) {
        this.ruleTmplCode = ruleTmplCode;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
