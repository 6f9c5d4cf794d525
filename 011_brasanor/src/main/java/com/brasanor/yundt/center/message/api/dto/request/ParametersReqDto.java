/*
 * Carries one parameter field in a request: its business module, field name, field interpretation
 * and an enabled status, exposed through plain accessors on top of RequestDto.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

public class ParametersReqDto extends RequestDto {
    private static final long serialVersionUID = -1090491998711778289L;

    /**
     * No constraint is declared here, so the module may be null.
     */
    @ApiModelProperty(value = "所属业务模块")
    private String businessModule;
    @ApiModelProperty(value = "字段名")
    @NotNull(message = "字段名不能为空")
    private String fieldName;
    @ApiModelProperty(value = "字段释义")
    @NotNull(message = "字段释义不能为空")
    private String fieldInterpretation;
    /**
     * Nothing here limits the value to 0 or 1, and null is accepted.
     */
    @ApiModelProperty(value = "状态, 0为禁用, 1为启用")
    private Integer status;

    public String getBusinessModule() {
        return businessModule;
    }

    public void setBusinessModule(String businessModule) {
        this.businessModule = businessModule;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldInterpretation() {
        return fieldInterpretation;
    }

    public void setFieldInterpretation(String fieldInterpretation) {
        this.fieldInterpretation = fieldInterpretation;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
