/*
 * Carries a request that links a customer's member info record to an organization, with optional
 * batch, member model, member and third-party business code fields. The two ID fields are marked
 * required through Bean Validation. That check only rejects a missing value when the caller
 * validates the object, for example as a validated controller argument. The other fields may stay
 * null, and the getters and setters only store and return values.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 客户组织关系表
 * </p>
 */
@ApiModel(value="CustomerOrgReqDto", description="客户组织关系表")
public class CustomerOrgReqDto extends RequestDto {

    /**
     * Required, so a null memberInfoId fails validation with the message "member info ID must not
     * be empty".
     */
    @NotNull(message = "会员信息ID不能为空")
    @ApiModelProperty(name = "memberInfoId", value = "会员信息id")
    private Long memberInfoId;

    /**
     * Required in the same way, so a null value fails with "organization ID must not be empty".
     */
    @NotNull(message = "组织ID不能为空")
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * Per its API description, this is the unique business identifier assigned by a third party.
     */
    @ApiModelProperty(name = "businessCode", value = "第三方的业务唯一标识")
    private String businessCode;

    public Long getMemberInfoId() {
        return memberInfoId;
    }

    public void setMemberInfoId(Long memberInfoId) {
        this.memberInfoId = memberInfoId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
}
