/*
 * Result for one item in an order-time check. It names the item, SKU, directory, price type,
 * seller and shop that were checked, says whether ordering is allowed, and lists the time ranges
 * in which it is allowed. ItemAllowOrderQueryRespDto gathers these results into a list with an
 * overall flag.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.AllowOrderTimeRespDto;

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

    @ApiModelProperty(name = "priceId", value = "价格类型ID")
    private Long priceId;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "allowOrder", value = "是否允许下单(true允许 false不允许)")
    private Boolean allowOrder;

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

    /**
     * priceId identifies a price type, not an amount, as its Swagger label says.
     */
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

    /**
     * allowOrder is a Boolean, not a boolean, so it is null when unset. Unboxing a null value, for
     * example in an if test, throws NullPointerException.
     */
    public Boolean getAllowOrder() {
        return allowOrder;
    }

    public void setAllowOrder(Boolean allowOrder) {
        this.allowOrder = allowOrder;
    }

    /**
     * Returns the stored list with no copy, so changes made through the returned list also change
     * this object.
     */
    public List<AllowOrderTimeRespDto> getAllowOrderTimeRespDtoList() {
        return allowOrderTimeRespDtoList;
    }

    public void setAllowOrderTimeRespDtoList(List<AllowOrderTimeRespDto> allowOrderTimeRespDtoList) {
        this.allowOrderTimeRespDtoList = allowOrderTimeRespDtoList;
    }
}
