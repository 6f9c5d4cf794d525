/*
 * Carries the link between a right and a rule for a modify request: right id and code, rule
 * number, rule type, tenant and instance ids, and an extension. The getters and setters only
 * assign or return the boxed or String values, so unset fields read as null and no value is
 * checked here. The Swagger annotations describe the fields for generated API documentation.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsRuleModifyReqDto", description = "权益规则关系表")
public class MemberRightsRuleModifyReqDto extends RequestDto {



    /**
     * 权益id
     */
    @ApiModelProperty(name = "rightId", value = "权益id")
	private Long rightId;

    /**
     * 权益编号
     */
    @ApiModelProperty(name = "rightCode", value = "权益编号")
	private String rightCode;

    /**
     * 规则编号
     */
    @ApiModelProperty(name = "ruleNo", value = "规则编号")
	private String ruleNo;

    /**
     * 规则类型
     */
    @ApiModelProperty(name = "ruleType", value = "规则类型")
	private Integer ruleType;
    /**
     * 租户ID
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
    /**
     * 应用实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;
    /**
     * 业务定义扩展值
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;
    public Long getRightId() {
        return this.rightId;
    }

	public void setRightId(Long rightId) {
		this.rightId = rightId;
	}

	/**
	 * Right code and right id are separate fields; nothing here checks that they name the same
	 * right.
	 */
	public String getRightCode() {
		return rightCode;
	}

	public void setRightCode(String rightCode) {
		this.rightCode = rightCode;
	}

	public String getRuleNo() {
		return ruleNo;
	}

	public void setRuleNo(String ruleNo) {
		this.ruleNo = ruleNo;
	}

	/**
	 * Returns the rule type code unchanged, with no mapping to named values here.
	 */
	public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

}
