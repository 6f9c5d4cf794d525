/*
 * Requests a status change for either a seller or a shop, chosen by businessType, with the target
 * given by businessId and the new status given as text.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SellerShopStatusReqDto", description = "商家/店铺状态变更")
public class SellerShopStatusReqDto {

    /**
     * A separate id kept alongside businessId; this class does not say how the two relate, and
     * either may be null.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "businessId", value = "业务id")
    private Long businessId;

    /**
     * Documented as SELLER or SHOP, but stored as free text with no check.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型(SELLER/SHOP)")
    private String businessType;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
