/*
 * Request body for one shop or channel that a full-gift promotion applies to. It holds the row's
 * own ID, the promotion ID it belongs to, and the shop code. It extends RequestDto and only holds
 * data through setters and getters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 满赠管理适用店铺渠道Eo对象
 *
 */
@ApiModel(value = "FullGiftForChannelReqDto", description = "满赠管理适用店铺渠道表Eo对象")
public class FullGiftForChannelReqDto extends RequestDto {

	/** 主键ID*/
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;

	/** 满赠ID*/
	@ApiModelProperty(name = "fullGiftId", value = "满赠ID")
	private Long fullGiftId;

	/** 店铺/渠道编码*/
	@ApiModelProperty(name = "shopCode", value = "店铺编码")
	private String shopCode;

	public void setId(Long id){
		this.id = id;
	}

	public Long getId(){
		return id;
	}

	public void setFullGiftId(Long fullGiftId){
		this.fullGiftId = fullGiftId;
	}

	public Long getFullGiftId(){
		return fullGiftId;
	}

	/**
	 * The field doc allows either a shop or a channel code; the value is stored unchanged, with no
	 * check.
	 */
	public void setShopCode(String shopCode){
		this.shopCode = shopCode;
	}

	public String getShopCode(){
		return shopCode;
	}
}
