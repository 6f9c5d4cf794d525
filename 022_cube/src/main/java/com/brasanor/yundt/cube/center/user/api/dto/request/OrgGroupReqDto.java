/*
 * Base request for organization groups, holding code, name and function type code. The add and
 * modify requests extend it, and only the modify request adds an id.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrgGroupReqDto", description = "组织请求对象")
public class OrgGroupReqDto extends RequestDto {
	public OrgGroupReqDto(){
		super();
	}

    @ApiModelProperty("组织机构编码")
	private String code;
	
	@ApiModelProperty("名称")
	private String name;
	
	/**
	 * A plain String code. No check here ties it to any known function type.
	 */
	@ApiModelProperty("职能类型编码")
	private String funcTypeCode;
	
	

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setFuncTypeCode(String funcTypeCode) {
		this.funcTypeCode = funcTypeCode;
	}

	public String getFuncTypeCode() {
		return funcTypeCode;
	}
	
	
}
