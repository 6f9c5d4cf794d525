/*
 * Carries the key and new status for one allowed-to-purchase item entry, identified by policy,
 * customer and SKU id; it has no superclass and no validation, so any id may be null.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DgUpdateCustomerItemStatusPolicyDto", description = "更新允购商品状态")
public class DgUpdateCustomerItemStatusPolicyDto {

    @ApiModelProperty(name = "policyId", value = "政策id")
    private Long policyId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * Here 1 means disabled and 0 enabled, the reverse of the 0/1 status in
     * DgEnterpriseInventoryOrgRelationQueryReqDto, so values cannot be passed between the two
     * without mapping.
     */
    @ApiModelProperty(name = "status", value = "状态1:禁用，0：启动")
    private Integer status;

    public void setPolicyId(final Long policyId) {
        this.policyId = policyId;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public Integer getStatus() {
        return status;
    }
}
