/*
 * Request body for defining a parameter field: its business module, field name, field meaning and
 * an enabled status. fieldName and fieldInterpretation carry @NotNull, which is checked only when
 * the body is validated, for example through @Valid. businessModule and status have no
 * constraints.
 */
package com.brasanor.bestore.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * @ClassName ParametersReqDto
 */
public class ParametersReqDto extends RequestDto {

    private static final long serialVersionUID = -1090491998711778289L;

    @ApiModelProperty(name = "businessModule", value = "所属业务模块")
    private String businessModule;
    @ApiModelProperty(name = "fieldName", value = "字段名")
    @NotNull(message = "字段名不能为空")
    private String fieldName;
    @ApiModelProperty(name = "fieldInterpretation", value = "字段释义")
    @NotNull(message = "字段释义不能为空")
    private String fieldInterpretation;
    /**
     * Only 0 (disabled) and 1 (enabled) are described, but nothing here limits the value, so any
     * integer or null is accepted.
     */
    @ApiModelProperty(name = "status", value = "状态, 0为禁用, 1为启用")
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
