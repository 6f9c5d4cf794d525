/*
 * Query parameters for IRespPropPermissionQueryApi.list, flattened into the GET query string. They
 * identify a permission holder by type and code, the response DTO, and business objects passed as
 * one JSON string.
 */
package com.brasanor.yundt.cube.center.data.dto;

import com.brasanor.cube.starter.extension.BizIdContext;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * API响应权限请求参数
 * 
 */
@ApiModel(value = "RespPropPermissionReqDto", description = "API响应属性权限查询参数")
public class RespPropPermissionReqDto {
	
	/**
	 * A primitive int, so a type that is never set is sent as 0, which the documented values map
	 * to business space.
	 */
	@ApiModelProperty(name = "type", value = "权限持有者类型[0:业务空间、1:业务身份、2:应用]", allowableValues = "0,1,2")
	private int type;
	@ApiModelProperty(name = "code", value = "权限持有者编码")
	private String code;
	
    @ApiModelProperty(name = "dtoCode", value = "响应DTO编码")
    private String dtoCode;
    
    /**
     * Held as a single JSON string, so it travels as one query parameter.
     */
    @ApiModelProperty(name = "bizObjs", value = "业务对象列表json字符串")
    private String bizObjs;
    
    /**
     * Hidden from the API docs; no code in this class sets it.
     */
    @ApiModelProperty(name = "bizIdContext", value = "上下文对象[由程序自动注入]", hidden = true)
    private BizIdContext bizIdContext;
    
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDtoCode() {
		return dtoCode;
	}

	public void setDtoCode(String dtoCode) {
		this.dtoCode = dtoCode;
	}

	public String getBizObjs() {
		return bizObjs;
	}

	public void setBizObjs(String bizObjs) {
		this.bizObjs = bizObjs;
	}

	public BizIdContext getBizIdContext() {
		return bizIdContext;
	}

	public void setBizIdContext(BizIdContext bizIdContext) {
		this.bizIdContext = bizIdContext;
	}
	
    
}
