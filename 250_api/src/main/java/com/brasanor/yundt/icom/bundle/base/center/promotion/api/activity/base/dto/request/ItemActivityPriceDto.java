/*
 * Describes an activity price for one SKU of an item in a shop, with an Integer type code and a
 * list of ActivitySimpleInfoDto entries for the activities attached to that price. Apart from the
 * accessors, the class has no behaviour.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "ItemActivityPriceDto", description = "商品活动价格Dto")
public class ItemActivityPriceDto implements Serializable {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * A BigDecimal, so amounts keep their exact decimal scale; compare with compareTo rather than
     * equals, because 9.9 and 9.90 are not equal under equals.
     */
    @ApiModelProperty(name = "price", value = "活动价格")
    private BigDecimal price;

    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;

    /**
     * The setter stores the given list reference, and the getter hands back that same list, so
     * edits through either side change this object's contents; the list may also be null.
     */
    @ApiModelProperty(name = "activityList", value = "活动列表")
    private List<ActivitySimpleInfoDto> activityList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<ActivitySimpleInfoDto> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivitySimpleInfoDto> activityList) {
        this.activityList = activityList;
    }
}
