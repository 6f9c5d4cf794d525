/*
 * Extends the item module's on-shelf request with an item authorization id, an external code and a
 * home-page display value. Its accessors are hand-written, since no Lombok annotation is used.
 */
package com.brasanor.yundt.module.bitem.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemOnShelfReqDto", description = "商品上架Dto")
public class ItemOnShelfReqDto extends com.brasanor.yundt.module.item.api.dto.request.ItemOnShelfReqDto {

	@ApiModelProperty(name = "itemAuthId", value = "商品授权id")
	private Long itemAuthId;

	@ApiModelProperty(name = "externalCode", value = "外部编码")
	private String externalCode;

	/**
	 * Held as a String rather than a boolean, so the accepted values are set by the consumer.
	 */
	@ApiModelProperty(name = "homePageDisplay", value = "首页展示")
	private String homePageDisplay;

	public Long getItemAuthId() {
		return itemAuthId;
	}

	public void setItemAuthId(Long itemAuthId) {
		this.itemAuthId = itemAuthId;
	}

	public String getExternalCode() {
		return externalCode;
	}

	public void setExternalCode(String externalCode) {
		this.externalCode = externalCode;
	}

	public String getHomePageDisplay() {
		return homePageDisplay;
	}

	public void setHomePageDisplay(String homePageDisplay) {
		this.homePageDisplay = homePageDisplay;
	}
}
