/*
 * Per-item settings for recurring (cycle) purchase delivery in a shop. shopId, itemId,
 * deliveryType and deliveryRate carry @NotNull, while the current-period delivery options are
 * optional. Unlike most request types here, it does not extend BaseReqDto.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * Description: 商品的周期购信息
 *
 */
@ApiModel(value = "ItemCycleBuyReqDto", description = "商品的周期购信息")
public class ItemCycleBuyReqDto {


    /**
     * 店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID", required = true)
    @NotNull(message = "店铺ID不能为空")
    private Long shopId;

    /**
     *商品ID
     */
    @ApiModelProperty(name = "itemId", value = "商品ID", required = true)
    @NotNull(message = "商品ID不能为空")
    private Long itemId;

    /**
     * 周期购配送类型: 0 按天, 1 按周, 2 按月
     */
    @ApiModelProperty(name = "deliveryType", value = "周期购配送类型: 0 按天, 1 按周, 2 按月", required = true)
    @NotNull(message = "周期购配送类型")
    private Integer deliveryType;

    /**
     * 周期购配送频率
     */
    @ApiModelProperty(name = "deliveryRate", value = "周期购配送频率", required = true )
    @NotNull(message = "周期购配送频率不能为空")
    private Integer[] deliveryRate;

    /**
     * 是否支持当期配送
     */
    @ApiModelProperty(name = "currentDelivery", value = "是否支持当期配送")
    private Boolean currentDelivery;

    /**
     * 当期配送的最晚提前下单天数
     */
    @ApiModelProperty(name = "latestDays", value = "当期配送的最晚提前下单天数")
    private Integer latestDays;

    /**
     * 当期配送的最晚下单时间(小时)
     */
    @ApiModelProperty(name = "latestHour", value = "当期配送的最晚下单时间(小时)")
    private Integer latestHour;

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

    /**
     * Per the field description, 0 means by day, 1 by week and 2 by month; this class does not
     * reject other numbers.
     */
    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Integer[] getDeliveryRate() {
        return deliveryRate;
    }

    public void setDeliveryRate(Integer[] deliveryRate) {
        this.deliveryRate = deliveryRate;
    }

    /**
     * Boxed Boolean, so null is possible besides true and false when the option is left unset.
     */
    public Boolean getCurrentDelivery() {
        return currentDelivery;
    }

    public void setCurrentDelivery(Boolean currentDelivery) {
        this.currentDelivery = currentDelivery;
    }

    /**
     * Per their descriptions, latestDays and latestHour together set the latest cutoff for
     * ordering delivery in the current period. Both stay null when that option is unused.
     */
    public Integer getLatestDays() {
        return latestDays;
    }

    public void setLatestDays(Integer latestDays) {
        this.latestDays = latestDays;
    }

    public Integer getLatestHour() {
        return latestHour;
    }

    public void setLatestHour(Integer latestHour) {
        this.latestHour = latestHour;
    }
}
