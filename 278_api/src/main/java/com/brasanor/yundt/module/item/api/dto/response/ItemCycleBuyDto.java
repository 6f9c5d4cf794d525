/*
 * Stores an item's cycle-purchase settings: how deliveries repeat, which rates are allowed, and
 * the order cutoff for delivery in the current period. Each value is a nullable wrapper passed in
 * and out unchanged by the accessors.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="ItemCycleBuyRto", description = "商品的周期购信息")
public class ItemCycleBuyDto extends BaseVo {

    /**
     * 周期购配送类型： 0 按天, 1 按周, 2 按月
     */
    @ApiModelProperty(name = "deliveryType", value = "周期购配送类型: 0 按天, 1 按周, 2 按月", required = true)
    private Integer deliveryType;
    /**
     * required = true only marks the field in the Swagger model; nothing in this class rejects
     * null.
     */
    @ApiModelProperty(name = "deliveryRate", value = "周期购配送频率", required = true)
    private Integer[] deliveryRate;
    /**
     * latestDays and latestHour together set the latest ordering point for delivery in the current
     * period; neither value is range-checked here.
     */
    @ApiModelProperty(name = "latestDays", value = "当期配送的最晚提前下单天数")
    private Integer latestDays;
    @ApiModelProperty(name = "latestHour", value = "当期配送的最晚下单时间(小时)")
    private Integer latestHour;

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Integer[] getDeliveryRate() {
        return deliveryRate;
    }

    /**
     * Stores the array reference as given, and the getter returns that same array, so a change to
     * its elements made through any holder is seen by all holders.
     */
    public void setDeliveryRate(Integer[] deliveryRate) {
        this.deliveryRate = deliveryRate;
    }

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
