/*
 * Serializable pair of a business scope type and an id, used in Merchant's area, brand and
 * category lists and in Shop's scope list. businessType is a free string and businessId a nullable
 * Long. Nothing here checks that the id belongs to the kind named by the type.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "MerchantBizScope", description = "商家经营范围")
public class MerchantBizScope implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "businessType", value = "经营范围类型")
    private String businessType;

    @ApiModelProperty(name = "businessId", value = "经营范围id")
    private Long businessId;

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
