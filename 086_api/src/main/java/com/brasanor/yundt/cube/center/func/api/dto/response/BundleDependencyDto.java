/*
 * Describes one function package that another package depends on, giving its display name, its
 * code, and a group id, artifact id and version. These three together identify the dependency, in
 * the same form as Maven build coordinates. The class only stores these strings through plain
 * accessors.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 功能包依赖Eo对象
 */
@ApiModel(value = "BundleDependencyDto", description = "功能包依赖Eo对象")
public class BundleDependencyDto extends RequestDto {

	@ApiModelProperty("依赖功能包名称")
	private String name;

	/**
	 * The code of the dependency itself, not of the package that depends on it.
	 */
	@ApiModelProperty("依赖功能包编码")
	private String dependentCode;

	@ApiModelProperty("依赖功能包分组名")
	private String dependentGroupId;

	@ApiModelProperty("依赖功能包项目名")
	private String dependentArtifactId;

	/**
	 * Kept as a string, so no version ordering or range matching happens here.
	 */
	@ApiModelProperty("依赖功能包版本号")
	private String dependentVersion;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDependentCode(String dependentCode) {
		this.dependentCode = dependentCode;
	}

	public String getDependentCode() {
		return dependentCode;
	}

	public void setDependentGroupId(String dependentGroupId) {
		this.dependentGroupId = dependentGroupId;
	}

	public String getDependentGroupId() {
		return dependentGroupId;
	}

	public void setDependentArtifactId(String dependentArtifactId) {
		this.dependentArtifactId = dependentArtifactId;
	}

	public String getDependentArtifactId() {
		return dependentArtifactId;
	}

	public void setDependentVersion(String dependentVersion) {
		this.dependentVersion = dependentVersion;
	}

	public String getDependentVersion() {
		return dependentVersion;
	}
}
