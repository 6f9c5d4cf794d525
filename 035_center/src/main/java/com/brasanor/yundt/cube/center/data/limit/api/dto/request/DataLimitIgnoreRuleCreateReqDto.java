/*
 * Request body for creating a rule that exempts a role from data-permission limits. The rule is
 * keyed by domain, entity, scene, role and application instance. All six fields are required: the
 * four strings through @NotBlank and the two ids through @NotNull, each with its own message.
 * DataLimitIgnoreRuleModifyReqDto inherits every field and constraint.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 忽略数据权限规则新增请求对象
 *
 */
@ApiModel(value = "DataLimitIgnoreRuleCreateReqDto", description = "忽略数据权限规则新增请求对象")
public class DataLimitIgnoreRuleCreateReqDto extends RequestDto {

	/**
	 * 领域编码
	 */
	@NotBlank(message = "领域编码不可为空")
	@ApiModelProperty(value = "领域编码，必填")
	private String domainCode;

	/**
	 * 实体编码
	 */
	@NotBlank(message = "实体编码不可为空")
	@ApiModelProperty(value = "实体编码，必填")
	private String entityCode;

	/**
	 * 实体名称
	 */
	@NotBlank(message = "实体名称不可为空")
	@ApiModelProperty(value = "实体名称，必填")
	private String entityName;

	/**
	 * 场景标识
	 */
	@NotBlank(message = "场景标识不可为空")
	@ApiModelProperty(value = "场景标识，必填")
	private String sceneCode;

	/**
	 * 角色ID
	 */
	@NotNull(message = "角色id不可为空")
	@ApiModelProperty(value = "角色id，必填")
	private Long roleId;

	/**
	 * 应用实例ID
	 */
	@NotNull(message = "应用id不可为空")
	@ApiModelProperty(value = "应用id，必填")
	private Long refAppInstId;


	/**
	 * Accessors read and write fields directly, with no copying or checks. Validation happens only
	 * through the annotations when a validator runs, so a setter call with null is accepted until
	 * then.
	 */
	public String getDomainCode() {
		return domainCode;
	}

	public void setDomainCode(String domainCode) {
		this.domainCode = domainCode;
	}

	public String getEntityCode() {
		return entityCode;
	}

	public void setEntityCode(String entityCode) {
		this.entityCode = entityCode;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public String getSceneCode() {
		return sceneCode;
	}

	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public Long getRefAppInstId() {
		return refAppInstId;
	}

	public void setRefAppInstId(Long refAppInstId) {
		this.refAppInstId = refAppInstId;
	}
}
