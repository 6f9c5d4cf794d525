/*
 * Carries one parameter record back to API callers: an id, the business module it belongs to, a
 * field name with its interpretation, and a status flag. It extends ResponseDto, so it goes out as
 * that response type, and its accessors only read and write fields with no checks.
 */
package com.brasanor.yundt.center.message.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModelProperty;

public class ParametersRespDto extends ResponseDto {
    
    private static final long serialVersionUID = -928403243275272614L;

    @ApiModelProperty(value = "id")
    private Long id;
    
    @ApiModelProperty(value = "所属业务模块")
    private String businessModule;

    @ApiModelProperty(value = "字段名")
    private String fieldName;
    
    @ApiModelProperty(value = "字段释义")
    private String fieldInterpretation;
    
    /**
     * Status is a boxed Integer, so null stays possible, and setStatus accepts any number, not
     * only 0 or 1.
     */
    @ApiModelProperty(value = "状态, 0为禁用, 1为启用")
    private Integer status;

    /**
     * Plain accessors follow; nulls and empty strings pass through unchanged in both directions.
     */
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
