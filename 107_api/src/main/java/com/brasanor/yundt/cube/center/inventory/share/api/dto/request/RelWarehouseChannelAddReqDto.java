/*
 * Holds one channel to link to a channel warehouse, with its share ratio, and uses hand-written
 * accessors instead of Lombok. When the item is built inside RelWarehouseChannelAddListReqDto, its
 * warehouseId is filled from that list's channelWarehouseId.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 *  渠道仓关联渠道新增实体
 * </p>
 *
 */
@ApiModel(value="RelWarehouseChannelAddReqDto",description="渠道仓关联渠道新增DTO对象")
public class RelWarehouseChannelAddReqDto extends RequestDto {

	/**
	 * Overwritten by the RelWarehouseChannelAddListReqDto constructor with the list's
	 * channelWarehouseId, so a value set earlier does not survive being placed in that list.
	 */
	@ApiModelProperty(name = "warehouseId", value = "渠道仓Id,编辑新增需要")
	private Long warehouseId;

	@ApiModelProperty(name = "channelCode", value = "渠道编码")
	private String channelCode;

	/**
	 * No range or scale is checked on this value.
	 */
	@ApiModelProperty(name = "shareRatio", value = "共享比例")
	private BigDecimal shareRatio;

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public BigDecimal getShareRatio() {
		return shareRatio;
	}

	public void setShareRatio(BigDecimal shareRatio) {
		this.shareRatio = shareRatio;
	}
}
