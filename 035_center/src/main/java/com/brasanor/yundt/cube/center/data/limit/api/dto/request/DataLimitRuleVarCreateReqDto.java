/*
 * Holds one rule variable as a code and value pair. Both are @NotEmpty, so validation rejects null
 * or empty strings for either.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

/**
 * 数据权限规则变量请求对象
 */
@ApiModel(value = "DataLimitRuleVarCreateReqDto", description = "数据权限规则变量请求对象")
public class DataLimitRuleVarCreateReqDto extends RequestDto {

    /**
     * With no other constructor declared, this behaves like the default one and leaves both fields
     * null until they are set.
     */
    public DataLimitRuleVarCreateReqDto() {
    }

    /**
     * 变量编码
     */
    @ApiModelProperty("变量编码，必填")
    @NotEmpty
    private String varCode;

    /**
     * 变量的值
     */
    @ApiModelProperty("变量的值，必填")
    @NotEmpty
    private String varValue;

    public void setVarCode(String varCode) {
        this.varCode = varCode;
    }

    public String getVarCode() {
        return this.varCode;
    }

    public void setVarValue(String varValue) {
        this.varValue = varValue;
    }

    public String getVarValue() {
        return this.varValue;
    }
}
