/*
 * Response record for one configured field of a business module, with its name, explanation and an
 * enabled flag, built on ResponseDto. The accessors only read and write the fields, with no
 * validation.
 */
package com.brasanor.bestore.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModelProperty;

public class ParametersRespDto extends ResponseDto {
	
	/**
	 * Fixed serialization id; changing it stops earlier serialized instances from being read back.
	 */
	private static final long serialVersionUID = -928403243275272614L;

	@ApiModelProperty(name = "id", value = "id")
	private Long id;
	
	@ApiModelProperty(name = "businessModule", value = "所属业务模块")
	private String businessModule;
	
	@ApiModelProperty(name = "fieldName", value = "字段名")
	private String fieldName;
	
	@ApiModelProperty(name = "fieldInterpretation", value = "字段释义")
	private String fieldInterpretation;
	
	/**
	 * Documented values are 0 for disabled and 1 for enabled, but the setter accepts any Integer,
	 * including null.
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
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
