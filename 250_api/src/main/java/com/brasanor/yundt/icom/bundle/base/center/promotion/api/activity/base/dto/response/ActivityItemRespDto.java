/*
 * Response object for one SKU taking part in an activity: its shop, item and SKU ids, the activity
 * id, three stock counts, the activity price, an attach count, a promotion method code and a
 * discount. Every field is a boxed type, so any of them may be null when not filled in. The class
 * derives no value from another. Accessors are hand-written, and the last two fields are declared
 * beside their own accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "ActivityItemRespDto", description = "活动商品响应对象")
public class ActivityItemRespDto implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized with the old value
     * unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * Activity stock, remaining stock and original stock are independent Longs set by the caller.
     * Nothing here ties one to another, so callers must not assume, for example, that remaining
     * never exceeds activity stock.
     */
    @ApiModelProperty(name = "activityStock", value = "activityStock")
    private Long activityStock;

    @ApiModelProperty(name = "remainingStock", value = "remainingStock")
    private Long remainingStock;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "originalStock", value = "originalStock")
    private Long originalStock;

    /**
     * BigDecimal keeps the activity price exact and avoids the rounding of binary floating point.
     */
    @ApiModelProperty(name = "activityPrice", value = "activityPrice")
    private BigDecimal activityPrice;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "attachNum", value = "attachNum")
    private Integer attachNum;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getActivityStock() {
        return activityStock;
    }

    public void setActivityStock(Long activityStock) {
        this.activityStock = activityStock;
    }

    public Long getRemainingStock() {
        return remainingStock;
    }

    public void setRemainingStock(Long remainingStock) {
        this.remainingStock = remainingStock;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getOriginalStock() {
        return originalStock;
    }

    public void setOriginalStock(Long originalStock) {
        this.originalStock = originalStock;
    }

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAttachNum() {
        return attachNum;
    }

    public void setAttachNum(Integer attachNum) {
        this.attachNum = attachNum;
    }

    /**
     * Integer code for the promotion method. How it combines with the discount field is decided by
     * the code that fills this object.
     */
    @ApiModelProperty(name = "promotionMethod", value = "优惠方式")
    private Integer promotionMethod;

    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    public void setPromotionMethod(Integer promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    @ApiModelProperty(name = "discount", value = "折扣")
    private BigDecimal discount;

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }
}
