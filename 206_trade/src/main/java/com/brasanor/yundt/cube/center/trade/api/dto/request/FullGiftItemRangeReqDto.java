/*
 * Request body for one item in a full-gift promotion's item range. It ties a promotion ID to an
 * item by shop code, item and SKU codes, spec, category and retail price. Every field is optional
 * and unchecked. The class extends RequestDto and adds only accessors, with the shopCode pair
 * declared last.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 满赠管理商品范围表Eo对象
 *
 */
@ApiModel(value = "FullGiftItemRangeReqDto", description = "满赠管理商品范围表Eo对象")
public class FullGiftItemRangeReqDto extends RequestDto {

	/** 主键ID*/
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;

	/** 满赠ID*/
	@ApiModelProperty(name = "fullGiftId", value = "满赠ID")
	private Long fullGiftId;

	/**
	 * Code of the shop the item belongs to; it has no doc comment and is set through the accessors
	 * at the end of the class.
	 */
	@ApiModelProperty(name = "shopCode", value = "所属店铺编码")
	private String shopCode;

	/** 商品编码*/
	@ApiModelProperty(name = "itemCode", value = "商品编码")
	private String itemCode;

	/** 商品名称*/
	@ApiModelProperty(name = "itemName", value = "商品名称")
	private String itemName;

	/** sku编码*/
	@ApiModelProperty(name = "skuCode", value = "sku编码")
	private String skuCode;
	/** 规格*/
	@ApiModelProperty(name = "skuSpec", value = "规格")
	private String skuSpec;

	/** 商品分类*/
	@ApiModelProperty(name = "dirId", value = "商品分类")
	private Long dirId;

	/** 商品分类名称*/
	@ApiModelProperty(name = "dirName", value = "商品分类名称")
	private String dirName;

	/** 商品零售价*/
	@ApiModelProperty(name = "retailPrice", value = "商品零售价")
	private BigDecimal retailPrice;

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

	public void setItemCode(String itemCode){
		this.itemCode = itemCode;
	}

	public String getItemCode(){
		return itemCode;
	}

	public void setItemName(String itemName){
		this.itemName = itemName;
	}

	public String getItemName(){
		return itemName;
	}

	public void setSkuCode(String skuCode){
		this.skuCode = skuCode;
	}

	public String getSkuCode(){
		return skuCode;
	}

	public void setSkuSpec(String skuSpec){
		this.skuSpec = skuSpec;
	}

	public String getSkuSpec(){
		return skuSpec;
	}

	/**
	 * The category ID is numeric while dirName holds its label; the two are set separately, and
	 * nothing keeps them consistent.
	 */
	public void setDirId(Long dirId){
		this.dirId = dirId;
	}

	public Long getDirId(){
		return dirId;
	}

	public void setDirName(String dirName){
		this.dirName = dirName;
	}

	public String getDirName(){
		return dirName;
	}

	/**
	 * BigDecimal keeps the price exact, and the scale is kept as sent, so 10.0 and 10.00 differ
	 * under equals but match under compareTo.
	 */
	public void setRetailPrice(BigDecimal retailPrice){
		this.retailPrice = retailPrice;
	}

	public BigDecimal getRetailPrice(){
		return retailPrice;
	}

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
