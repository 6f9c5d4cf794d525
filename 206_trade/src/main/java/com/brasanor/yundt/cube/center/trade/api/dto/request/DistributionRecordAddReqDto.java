/*
 * Request body that records a click on a distributed-item link, carrying the link ID and,
 * optionally, the ID of the user placing the order.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value="DistributionRecordAddReqDto", description="用户点击分销商品记录DTO")
public class DistributionRecordAddReqDto {

	/**
	 * Optional, because no validation constraint applies, so it may stay null.
	 */
	@ApiModelProperty(name="shareUserId", value="下单用户ID")
	private Long placeUserId;
	
	/**
	 * Bean Validation rejects a null value with this message, but only when a validator checks the
	 * object.
	 */
	@ApiModelProperty(name = "shareItemDetailId", value = "分销商品链接ID", required = true)
	@NotNull(message = "分销商品链接ID不能为空")
	private Long shareItemDetailId;

	public Long getPlaceUserId() {
		return placeUserId;
	}

	public void setPlaceUserId(Long placeUserId) {
		this.placeUserId = placeUserId;
	}

	public Long getShareItemDetailId() {
		return shareItemDetailId;
	}

	public void setShareItemDetailId(Long shareItemDetailId) {
		this.shareItemDetailId = shareItemDetailId;
	}
	
}
