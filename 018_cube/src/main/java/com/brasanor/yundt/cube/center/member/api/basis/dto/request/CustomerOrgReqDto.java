/*
 * Request payload linking a member-information record to an organization, documented for Swagger
 * and checked with Bean Validation. The @NotNull rules on memberInfoId and organizationId apply
 * only when the object is run through a validator, and a null there fails with the given message.
 * The other fields are optional and pass through plain getters and setters with no conversion.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 客户组织关系表
 */
@ApiModel(value = "CustomerOrgReqDto", description = "客户组织关系表")
public class CustomerOrgReqDto extends RequestDto {

    /**
     * 会员信息id
     */
    @NotNull(message = "会员信息ID不能为空")
    @ApiModelProperty(name = "memberInfoId", value = "会员信息id 不能为空")
    private Long memberInfoId;

    /**
     * 组织id
     */
    @NotNull(message = "组织ID不能为空")
    @ApiModelProperty(name = "organizationId", value = "组织id 不能为空")
    private Long organizationId;

    /**
     * 批次号 数据导入使用
     */
    @ApiModelProperty(name = "batch", value = "批次号 数据导入使用")
    private String batch;

    /**
     * Optional, with no constraint, so null is accepted here and in memberId below.
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * Per its description this is unique within a tenant and holds the customer's key in the
     * calling business system. The class itself checks neither uniqueness nor emptiness.
     */
    @ApiModelProperty(name = "businessCode", value = "业务识别码, 在租户下唯一，值为客户信息在业务方的唯一标识，如主键")
    private String businessCode;

    /**
     * Getters return the raw field, so any unset value comes back as null.
     */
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
