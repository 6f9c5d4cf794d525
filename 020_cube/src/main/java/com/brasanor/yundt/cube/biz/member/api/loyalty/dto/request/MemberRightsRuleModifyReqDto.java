/*
 * Carries the link between a right and a rule to be changed: the right's id and code, the rule
 * number and rule type, tenant and instance ids, and an extension string. Its accessors store and
 * return values unchanged, with no validation. It extends RequestDto and is marked deprecated, so
 * javac flags uses of it.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@Deprecated
@ApiModel(value="MemberRightsRuleModifyReqDto", description="权益规则关系表")
public class MemberRightsRuleModifyReqDto extends RequestDto {

    /**
     * 权益id
     */
    @ApiModelProperty(name="rightId", value="权益id")
    private Long rightId;

    /**
     * 权益编号
     */
    @ApiModelProperty(name="rightCode", value="权益编号")
    private String rightCode;

    /**
     * 规则编号
     */
    @ApiModelProperty(name="ruleNo", value="规则编号")
    private String ruleNo;

    /**
     * 规则类型
     */
    @ApiModelProperty(name="ruleType", value="规则类型")
    private Integer ruleType;

    /**
     * 租户ID
     */
    @ApiModelProperty(name="tenantId", value="租户ID")
    private Long tenantId;

    /**
     * 应用实例ID
     */
    @ApiModelProperty(name="instanceId", value="应用实例ID")
    private Long instanceId;

    /**
     * 业务定义扩展值
     */
    @ApiModelProperty(name="extension", value="业务定义扩展值")
    private String extension;


    /**
     * rightId and rightCode are held separately, and nothing here checks that they name the same
     * right, so a request may carry one, both or neither.
     */
    public Long getRightId() {
        return this.rightId;
    }

    public void setRightId( Long rightId ) {
        this.rightId = rightId;
    }

    public String getRightCode() {
        return this.rightCode;
    }

    public void setRightCode( String rightCode ) {
        this.rightCode = rightCode;
    }

    public String getRuleNo() {
        return this.ruleNo;
    }

    public void setRuleNo( String ruleNo ) {
        this.ruleNo = ruleNo;
    }

    public Integer getRuleType() {
        return this.ruleType;
    }

    public void setRuleType( Integer ruleType ) {
        this.ruleType = ruleType;
    }

    public String getExtension() {
        return this.extension;
    }

    public void setExtension( String extension ) {
        this.extension = extension;
    }

}
