/*
 * Describes a change to one link between a right and a rule. The right is given by id and by code,
 * the rule by number and type, and a free-form extension string goes with them. Values set through
 * the accessors are stored exactly as given, with no checks, so null or empty values pass through
 * unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsRuleModifyReqDto", description= "权益规则关系表")
public class MemberRightsRuleModifyReqDto extends RequestDto {

	/**
	 * The right can be named by its numeric id, its code, or both. Nothing here requires either
	 * one or checks that the two agree.
	 */
	@ApiModelProperty(name = "rightId", value = "权益id")
    private Long rightId;

    @ApiModelProperty(name = "rightCode", value = "权益编号")
    private String rightCode;

    @ApiModelProperty(name = "ruleNo", value = "规则编号")
    private String ruleNo;

    @ApiModelProperty(name = "ruleType", value = "规则类型")
    private Integer ruleType;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;



    public Long getRightId() {
        return rightId;
    }

    public void setRightId(Long rightId) {
        this.rightId = rightId;
    }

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
