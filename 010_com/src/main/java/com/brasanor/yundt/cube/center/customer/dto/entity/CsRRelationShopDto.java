/*
 * Describes one shop attached to a trade relationship by the shop's id, code and name together
 * with a customer type id. Hand-written getters and setters store and return each value unchanged,
 * with no validation and no link between id, code and name.
 */
package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 交易关系店铺 Dto
 * </p>
 *
 */
@ApiModel(value = "CsRRelationShopDto", description = "交易关系店铺")
public class CsRRelationShopDto extends BaseDto {

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * Held as a Long id even though described as the customer type, so the type itself has to be
     * looked up elsewhere by this value.
     */
    @ApiModelProperty(name = "customerTypeId", value = "客户类型")
    private Long customerTypeId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setCustomerTypeId(Long customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    /**
     * The id is stored separately from shopCode, so a mismatched id and code pair is accepted as
     * given.
     */
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public Long getCustomerTypeId() {
        return customerTypeId;
    }

    public Long getShopId() {
        return shopId;
    }
}
