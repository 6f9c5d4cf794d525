/*
 * Request DTO for joining a flash-sale activity. It carries the activity id and the item being
 * bought, on top of the RequestDto base fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;

import io.swagger.annotations.ApiModelProperty;

/**
 * 
 * <p>Description: [参与秒杀请求传输实体] </p>
 */
public class SeckillReqDto extends RequestDto {

	@ApiModelProperty(name = "activityId", value = "活动id")
	private Long activityId;

	@ApiModelProperty(name = "item", value = "秒杀商品")
	private ItemVo item;

	public Long getActivityId() {
		return this.activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	/**
	 * Returns the held ItemVo reference, which is null if it was never set.
	 */
	public ItemVo getItem() {
		return this.item;
	}

	public void setItem(ItemVo item) {
		this.item = item;
	}
}
