/*
 * Describes a member rights definition sent by callers to create or change one. It carries a code,
 * a rule set code with execution parameters, display name, type, status, description, usage limit,
 * the owning member model and optional level definition, and an extension string. Getters and
 * setters are plain pass-throughs. Required fields and default status appear only in the Swagger
 * text; no validation annotations enforce them here.
 */
package com.brasanor.yundt.cube.center.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RightsDefineReqDto", description = "会员权益定义ReqDto")
public class RightsDefineReqDto extends RequestDto {

    /**
     * Required on creation per the API doc, but nothing in this class rejects a null code.
     */
    @ApiModelProperty(name = "code", value = "编码，新增权益时必填")
    private String code;

    @ApiModelProperty(name = "ruleSetCode", value = "规则集编码，新增权益时必填")
    private String ruleSetCode;

    /**
     * Kept as an opaque string; this class does not parse or check the parameters.
     */
    @ApiModelProperty(name = "execParams", value = "执行参数")
    private String execParams;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "type", value = "类型，业务方自定义")
    private String type;

    /**
     * Expected values 1 and 2 match ENABLE and DISABLE in RightsConstants; a null status is stored
     * as is, and the default of 1 is left to whatever handles the request.
     */
    @ApiModelProperty(name = "status", value = "状态：1 启用  2 禁用，如果没有提供默认为1 启用")
    private Integer status;

    @ApiModelProperty(name = "description", value = "权益描述")
    private String description;

    /**
     * Boxed Integer, so an unset limit arrives as null rather than zero.
     */
    @ApiModelProperty(name = "limitCount", value = "可享受次数")
    private Integer limitCount;

    @ApiModelProperty(name = "memberModelId", value = "会员体系ID，新增权益时必填")
    private Long memberModelId;

    /**
     * Optional link to a level definition; memberModelId is the field documented as required on
     * creation.
     */
    @ApiModelProperty(name = "memberLevelDefineId", value = "会员等级定义ID")
    private Long memberLevelDefineId;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
    
    

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getRuleSetCode() {
		return ruleSetCode;
	}

	public void setRuleSetCode(String ruleSetCode) {
		this.ruleSetCode = ruleSetCode;
	}

	public String getExecParams() {
		return execParams;
	}

	public void setExecParams(String execParams) {
		this.execParams = execParams;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns the raw value, which may be null when the caller left status out.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getLimitCount() {
		return limitCount;
	}

	public void setLimitCount(Integer limitCount) {
		this.limitCount = limitCount;
	}

	public Long getMemberModelId() {
		return memberModelId;
	}

	public void setMemberModelId(Long memberModelId) {
		this.memberModelId = memberModelId;
	}

	public Long getMemberLevelDefineId() {
		return memberLevelDefineId;
	}

	public void setMemberLevelDefineId(Long memberLevelDefineId) {
		this.memberLevelDefineId = memberLevelDefineId;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
