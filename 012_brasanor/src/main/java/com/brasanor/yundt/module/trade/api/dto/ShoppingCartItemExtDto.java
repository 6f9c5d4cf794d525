/*
 * Mutable holder for a cart item's extra display data: image path, sell price, attribute text,
 * shop name and business type. Each field has a plain getter and setter with no checks.
 */
package com.brasanor.yundt.module.trade.api.dto;

import java.math.BigDecimal;

public class ShoppingCartItemExtDto {
	// 图片地址
	private  String imgPath;	
	// 销售价
	private BigDecimal sellPrice;
	// 规格属性
	private String attrs;
	// 店铺名称
	private String shopName;
	// 业务类型
	private Integer busType;

	/**
	 * busType is a boxed Integer and reads null until set, so unboxing it into an int throws.
	 */
	public Integer getBusType() {
		return busType;
	}
	public void setBusType(Integer busType) {
		this.busType = busType;
	}
	public String getImgPath() {
		return imgPath;
	}
	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
	
	public BigDecimal getSellPrice() {
		return sellPrice;
	}
	public void setSellPrice(BigDecimal sellPrice) {
		this.sellPrice = sellPrice;
	}
	public String getAttrs() {
		return attrs;
	}
	public void setAttrs(String attrs) {
		this.attrs = attrs;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	
}
