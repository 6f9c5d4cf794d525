/*
 * Carries a right-to-rule link for a request: right id, right code, rule number, rule type and an
 * extension value. Every field has a getter and setter that only assign or return it, so unset
 * fields read as null. The Swagger annotations describe the fields for generated API
 * documentation.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsRuleReqDto", description = "权益规则关系表")
public class MemberRightsRuleReqDto extends RequestDto {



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
	 * The code is stored apart from rightId, and no check ties the two together.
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

	public Integer getRuleType() {
		return ruleType;
	}

	/**
	 * Accepts any Integer, including null, as the rule type.
	 */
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
