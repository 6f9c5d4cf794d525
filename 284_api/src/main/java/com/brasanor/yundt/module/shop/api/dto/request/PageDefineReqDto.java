/*
 * Extends the lcd center PageReqDto with a shop id and a page type string. IPageService.addPage,
 * modifyPage and IPageEditService.saveTemplate take it.
 */
package com.brasanor.yundt.module.shop.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.request.PageReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 页面定义新增/修改参数
 */
@ApiModel(value="PageDefineReqDto", description="页面定义dto")
public class PageDefineReqDto extends PageReqDto{

	
	@ApiModelProperty(name = "shopId", value = "店铺id")
	private Long shopId;
	
	/**
	 * type is a free String, so this class itself does not reject values outside the six listed in
	 * the annotation.
	 */
	@ApiModelProperty(name = "type", value = "类型：platformHome-平台首页; platformActivity-平台活动页面; platformCustomModule-平台自定义模块; shopHome-店铺首页; shopActivity-店铺活动页面; shopCustomModule-店铺自定义模块")
	private String type;

	
	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
