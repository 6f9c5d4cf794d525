/*
 * Response describing one ability: its code, name, 0/1 status, remark, function package, parent
 * and domain codes, and a count of its configuration items. Every field is a plain value with no
 * validation, so any of them may be null.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AbilityRespDto", description = "能力信息对象")
public class AbilityQueryRespDto extends BaseRespDto {
	@ApiModelProperty(name = "code", value = "编码")
	private String code;
	@ApiModelProperty(name = "name", value = "名称")
	private String name;
	/**
	 * By its documentation, 0 means disabled and 1 means enabled, but nothing in this class checks
	 * the range.
	 */
	@ApiModelProperty(name = "status", value = "0 禁用  1启用")
	private Integer status;
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	@Deprecated
	@ApiModelProperty(name = "scenes", value = "关联列表，已废弃")
	private List<AbilityGroupRespDto> scenes;

	@ApiModelProperty(name = "functionPackageCode", value = "功能包")
	private String functionPackageCode;

	@ApiModelProperty(name = "parentCode", value = "父编码")
	private String parentCode;

	/**
	 * Documented as the domain code, the same meaning that BizObjReqDto gives to abilityGroupCode.
	 */
	@ApiModelProperty(name = "moduleCode", value = "领域编码")
	private String moduleCode;

	/**
	 * A stored number set by the producer; this class holds no list of configuration items to
	 * derive it from.
	 */
	@ApiModelProperty(name = "configNum", value = "配置项数目")
	private Integer configNum;


	public Integer getConfigNum() {
		return configNum;
	}

	public void setConfigNum(Integer configNum) {
		this.configNum = configNum;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * @return the status
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * @param remark
	 *            the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * Returns the held list itself, so changes made through the returned list affect this object.
	 */
	public List<AbilityGroupRespDto> getScenes() {
		return scenes;
	}

	public void setScenes(List<AbilityGroupRespDto> scenes) {
		this.scenes = scenes;
	}

	public String getFunctionPackageCode() {
		return functionPackageCode;
	}

	public void setFunctionPackageCode(String functionPackageCode) {
		this.functionPackageCode = functionPackageCode;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getModuleCode() {
		return moduleCode;
	}

	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}
}
