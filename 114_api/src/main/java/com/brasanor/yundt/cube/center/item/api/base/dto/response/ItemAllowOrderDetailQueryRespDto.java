/*
 * Reports whether an order may be placed for one item, identified together with its sku,
 * directory, price type, merchant and shop. It also carries the time windows behind that answer.
 * Instances serve as the element type of the list in ItemAllowOrderQueryRespDto.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ItemAllowOrderDetailQueryRespDto", description = "检查商品是否在下单时间范围内响应Dto")
public class ItemAllowOrderDetailQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "规格ID")
    private Long skuId;

    @ApiModelProperty(name = "dirId", value = "目录ID")
    private Long dirId;

    /**
     * Identifies a price type, not a price amount.
     */
    @ApiModelProperty(name = "priceId", value = "价格类型ID")
    private Long priceId;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * Boxed Boolean, so it stays null when no answer was set. Unboxing it without a null check
     * would throw NullPointerException.
     */
    @ApiModelProperty(name = "allowOrder", value = "是否允许下单(true允许 false不允许)")
    private Boolean allowOrder;

    /**
     * The getter returns the stored list, not a copy, so a caller that changes it changes this
     * object.
     */
    @ApiModelProperty(name = "allowOrderTimeRespDtoList", value = "允许下单时间范围")
    private List<AllowOrderTimeRespDto> allowOrderTimeRespDtoList;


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

    public Long getDirId() {
        return dirId;
    }

    public void setDirId(Long dirId) {
        this.dirId = dirId;
    }

    public Long getPriceId() {
        return priceId;
    }

    public void setPriceId(Long priceId) {
        this.priceId = priceId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Boolean getAllowOrder() {
        return allowOrder;
    }

    public void setAllowOrder(Boolean allowOrder) {
        this.allowOrder = allowOrder;
    }

    public List<AllowOrderTimeRespDto> getAllowOrderTimeRespDtoList() {
        return allowOrderTimeRespDtoList;
    }

    public void setAllowOrderTimeRespDtoList(List<AllowOrderTimeRespDto> allowOrderTimeRespDtoList) {
        this.allowOrderTimeRespDtoList = allowOrderTimeRespDtoList;
    }
}
