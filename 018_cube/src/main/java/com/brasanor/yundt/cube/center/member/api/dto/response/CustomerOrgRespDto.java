/*
 * Links a customer record to an organisation, together with the import batch, the member model and
 * the customer's business code. Each field is a nullable reference that plain accessors set and
 * read without checks.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerOrgReqDto", description = "客户组织关系表")
public class CustomerOrgRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * memberInfoId and organizationId together form the link. Nothing here stops a duplicate pair
     * or a missing side.
     */
    @ApiModelProperty(name = "memberInfoId", value = "客户id")
    private Long memberInfoId;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * The batch number is kept as text, so letters or leading zeros in a batch code survive as
     * given.
     */
    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    /**
     * The Swagger value is empty, so the generated docs give this member model id no description.
     */
    @ApiModelProperty(name = "memberModelId", value = "")
    private Long memberModelId;

    /**
     * The customer number is kept as text, separate from the numeric memberInfoId above.
     */
    @ApiModelProperty(name = "businessCode", value = "客户编号")
    private String businessCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
}
