/*
 * Marks one item code, optionally tied to a shop, as excluded or not and effective or not within a
 * coupon template's item scope; it is the element type of couponItemList.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "CouponTemplateItemDto", description = "优惠券模板适用商品")
public class CouponTemplateItemDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both flags are primitive booleans, so an entry built without them reads as not effective and
     * not excluded.
     */
    @ApiModelProperty(name = "effective", value = "effective")
    private boolean effective;

    @ApiModelProperty(name = "exclude", value = "exclude")
    private boolean exclude;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    public CouponTemplateItemDto() {
    }

    /**
     * Takes itemCode, then exclude, then effective, the reverse of the field order, and leaves
     * shopId null; new CouponTemplateItemDto("A1", true, false) yields an excluded, not effective
     * item with no shop.
     */
    public CouponTemplateItemDto(String itemCode, boolean exclude, boolean effective) {
        this.itemCode = itemCode;
        this.exclude = exclude;
        this.effective = effective;
    }

    public boolean isEffective() {
        return effective;
    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }

    public boolean isExclude() {
        return exclude;
    }

    public void setExclude(boolean exclude) {
        this.exclude = exclude;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
