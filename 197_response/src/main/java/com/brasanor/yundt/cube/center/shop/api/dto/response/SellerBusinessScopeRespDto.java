/*
 * Links one seller to one business object. The businessType and businessId pair names what the
 * seller's scope covers, and shared columns come from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SellerBusinessScopeRespDto", description = "商户经营范围响应dto")
public class SellerBusinessScopeRespDto extends BaseRespDto {

    @ApiModelProperty(name = "sellerId", value = "商户id")
    private Long sellerId;

    /**
     * Read businessId together with businessType, because the id alone does not say which kind of
     * object it points to.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型（BRAND：品牌、CATEGORY：类目）")
    private String businessType;

    @ApiModelProperty(name = "businessId", value = "业务id")
    private Long businessId;

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }
}
