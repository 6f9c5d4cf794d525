/*
 * Holds the delivery options of a periodic-purchase item: dispatch periods, delivery modes and
 * time slots given as integer code lists, and the day offset before the first delivery. It is a
 * plain bean with no checks, so the codes listed in the annotations are not enforced here.
 */
package com.brasanor.yundt.module.item.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 周期购商品规格
 * 
 */
@ApiModel(value = "ItemPeriodicPropDto", description = "周期购商品规格dto")
public class ItemPeriodicPropDto {

    @ApiModelProperty(name = "disPatchPeriod", value = "配送周期")
    private List<ItemDispatchPeriodDto> disPatchPeriod;

    @ApiModelProperty(name = "deliveryModel", value = "配送模式：1 每日送，2 隔1日, 3 隔2日, 4 工作日送, 5 周末送")
    private List<Integer> deliveryModel;

    /**
     * offsetDay is a boxed Integer, so it stays null when unset rather than defaulting to zero.
     */
    @ApiModelProperty(name = "offsetDay", value = "下单后首次配送的偏移天数")
	private Integer offsetDay;
    
    @ApiModelProperty(name = "deliveryPeriod", value = "配送时间段：1 (上午07:00~10:00)，2 (下午18:00~21:00)")
	private List<Integer> deliveryPeriod;
    
	public Integer getOffsetDay() {
		return offsetDay;
	}

	public void setOffsetDay(Integer offsetDay) {
		this.offsetDay = offsetDay;
	}

	public List<ItemDispatchPeriodDto> getDisPatchPeriod() {
		return disPatchPeriod;
	}

	public void setDisPatchPeriod(List<ItemDispatchPeriodDto> disPatchPeriod) {
		this.disPatchPeriod = disPatchPeriod;
	}

	public List<Integer> getDeliveryModel() {
		return deliveryModel;
	}

	public void setDeliveryModel(List<Integer> deliveryModel) {
		this.deliveryModel = deliveryModel;
	}

	public List<Integer> getDeliveryPeriod() {
		return deliveryPeriod;
	}

	public void setDeliveryPeriod(List<Integer> deliveryPeriod) {
		this.deliveryPeriod = deliveryPeriod;
	}

}
