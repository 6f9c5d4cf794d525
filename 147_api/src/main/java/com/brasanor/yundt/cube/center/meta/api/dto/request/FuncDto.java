/*
 * Carries the description of a data-permission function: its id, a bean name, the function name
 * and description, request and response parameter text, and the group id, artifact id and version
 * strings. Every field is a plain value stored and returned through accessors with no validation,
 * so unset fields are null.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FuncDto", description = "数据权限函数请求对象")
public class FuncDto extends RequestDto {

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "beanName")
    private String beanName;

    @ApiModelProperty(value = "数据权限函数名称")
    private String funcName;

    @ApiModelProperty(value = "接口描述")
    private String funcDesc;

    @ApiModelProperty(value = "请求参数")
    private String requestParam;

    @ApiModelProperty(value = "响应参数")
    private String responseParam;

    @ApiModelProperty(value = "组织id")
    private String groupId;

    @ApiModelProperty(value = "项目标识")
    private String artifactId;

    @ApiModelProperty(value = "版本号")
    private String version;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setFuncName(String funcName) {
		this.funcName = funcName;
	}

	public String getFuncName() {
		return funcName;
	}

	public void setFuncDesc(String funcDesc) {
		this.funcDesc = funcDesc;
	}

	public String getFuncDesc() {
		return funcDesc;
	}

	/**
	 * Holds the request parameter description as free text; no format is enforced here, and the
	 * response parameter field works the same way.
	 */
	public void setRequestParam(String requestParam) {
		this.requestParam = requestParam;
	}

	public String getRequestParam() {
		return requestParam;
	}

	public void setResponseParam(String responseParam) {
		this.responseParam = responseParam;
	}

	public String getResponseParam() {
		return responseParam;
	}

	/**
	 * Group id, artifact id and version are three separate strings; nothing here checks that they
	 * are set together.
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setArtifactId(String artifactId) {
		this.artifactId = artifactId;
	}

	public String getArtifactId() {
		return artifactId;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}

	public String getBeanName() {
		return beanName;
	}

	public void setBeanName(String beanName) {
		this.beanName = beanName;
	}
	
}
