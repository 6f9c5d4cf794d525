/*
 * Carries one delivery type's periodic-purchase settings for the item detail response. It holds a
 * type code and its label, whether delivery in the current period is offered, the cutoff for
 * ordering it, and the supported delivery frequencies. It is a plain mutable bean with no logic.
 * No field has a default, so each one stays null until a caller sets it.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ItemDetailCycleBuyDto", description = "商城商品详细中的周期购信息")
public class ItemDetailCycleBuyDto {
    @ApiModelProperty(name = "配送类型")
    private Integer code;

    @ApiModelProperty(name = "配送类型值")
    private String name;

    @ApiModelProperty(name = "currentDelivery", value = "是否支持当期配送")
    private Boolean currentDelivery;

    @ApiModelProperty(name = "latestDays", value = "当期配送的最晚提前下单天数")
    private Integer latestDays;

    @ApiModelProperty(name = "latestHour", value = "当期配送的最晚下单时间(小时)")
    private Integer latestHour;

    @ApiModelProperty(name = "dataList", value = "支持的配送频率")
    private List<CycleRateDto> dataList;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's state.
     */
    public List<CycleRateDto> getDataList() {
        return dataList;
    }

    public void setDataList(List<CycleRateDto> dataList) {
        this.dataList = dataList;
    }

    /**
     * Boxed Boolean, so code that unboxes it must handle null, which is its value before
     * setCurrentDelivery runs.
     */
    public Boolean getCurrentDelivery() {
        return currentDelivery;
    }

    public void setCurrentDelivery(Boolean currentDelivery) {
        this.currentDelivery = currentDelivery;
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
