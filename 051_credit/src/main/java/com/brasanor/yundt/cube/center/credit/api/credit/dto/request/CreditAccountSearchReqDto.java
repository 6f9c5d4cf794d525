/*
 * Filter criteria for credit-account queries. They cover code and name, a linked quota-raise
 * application, explicit account ids, entity ids, org info, and id/value pairs for organization and
 * product-line dimensions plus a third dimension id. Unlike ConfigAccountSearchReqDto it has no
 * paging parent, no defaults and no validation annotations. Every field starts null, and the query
 * that consumes it decides which criteria apply.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 信用账户 查询对象
 * </p>
 *
 */
@ApiModel(description = "信用账户查询参数")
public class CreditAccountSearchReqDto {

    @ApiModelProperty(name = "creditAccountCode", value = "账户编号")
    private String creditAccountCode;

    @ApiModelProperty(name = "creditAccountName", value = "账户名称")
    private String creditAccountName;

    /**
     * Used by the quota-issuing page to restrict results to accounts tied to one application.
     */
    @ApiModelProperty(name = "applyId", value = "提额申请id(查询跟该申请id关联的账号-额度下发页面用)")
    private Long applyId;

    /**
     * The Swagger name "ids" and hidden=true only affect the API docs. JSON binding still uses the
     * Java property name accountIds, so a client sending "ids" would not fill this list.
     */
    @ApiModelProperty(name = "ids", value = "账号ids", hidden = true)
    private List<Long> accountIds;

    @ApiModelProperty(name = "creditEntityIds", value = "授信主体Ids")
    private List<Long> creditEntityIds;

    /**
     * Each dimension is carried as an id plus a value, both Long. The annotations describe dim1 as
     * the organization and dim2 as the product line.
     */
    @ApiModelProperty(name = "dim1Id", value = "组织Id")
    private Long dim1Id;

    @ApiModelProperty(name = "dim1Value", value = "组织dim1Value")
    private Long dim1Value;

    @ApiModelProperty(name = "dim2Id", value = "产品线id")
    private Long dim2Id;

    @ApiModelProperty(name = "dim2Value", value = "产品线Value")
    private Long dim2Value;

    /**
     * Only an id is carried for the third dimension, with no matching value field.
     */
    @ApiModelProperty(name = "dim3Id", value = "维度3 id")
    private Long dim3Id;

    /**
     * Has no property annotation, so the API docs give it no description.
     */
    private Long orgInfoId;

    public Long getDim3Id() {
        return dim3Id;
    }

    public void setDim3Id(Long dim3Id) {
        this.dim3Id = dim3Id;
    }

    public Long getDim2Id() {
        return dim2Id;
    }

    public void setDim2Id(Long dim2Id) {
        this.dim2Id = dim2Id;
    }

    public Long getDim2Value() {
        return dim2Value;
    }

    public void setDim2Value(Long dim2Value) {
        this.dim2Value = dim2Value;
    }

    public Long getDim1Id() {
        return dim1Id;
    }

    public void setDim1Id(Long dim1Id) {
        this.dim1Id = dim1Id;
    }

    public Long getDim1Value() {
        return dim1Value;
    }

    public void setDim1Value(Long dim1Value) {
        this.dim1Value = dim1Value;
    }

    public List<Long> getAccountIds() {
        return accountIds;
    }

    public void setAccountIds(List<Long> accountIds) {
        this.accountIds = accountIds;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public String getCreditAccountCode() {
        return creditAccountCode;
    }

    public void setCreditAccountCode(String creditAccountCode) {
        this.creditAccountCode = creditAccountCode;
    }

    public String getCreditAccountName() {
        return creditAccountName;
    }

    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }

    public List<Long> getCreditEntityIds() {
        return creditEntityIds;
    }

    public void setCreditEntityIds(List<Long> creditEntityIds) {
        this.creditEntityIds = creditEntityIds;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
