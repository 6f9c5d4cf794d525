/*
 * Describes one component of a bundled item: the parent item and SKU, the sub-item and sub-SKU it
 * contains, its bundle count, its unit and total prices, and a list of supply prices for the
 * sub-item. Every field is a plain value with a hand-written getter and setter, and nothing is
 * computed in the class.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value="RItemBundleRespDto", description="Eo对象")
public class RItemBundleRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id" ,value = "")
	private  Long  id   ;

	@ApiModelProperty(name = "itemId" ,value = "")
	private  Long  itemId   ;

	@ApiModelProperty(name = "skuId" ,value = "")
	private  Long  skuId   ;

	@ApiModelProperty(name = "subItemCode" ,value = "子商品编码")
	private  String  subItemCode   ;

	@ApiModelProperty(name = "subItemId" ,value = "子商品ID")
	private  Long  subItemId   ;

	@ApiModelProperty(name = "subItemName" ,value = "子商品名称")
	private  String  subItemName   ;

	@ApiModelProperty(name = "subSkuId" ,value = "")
	private  Long  subSkuId   ;

	/**
	 * The bundle base count is a boxed Integer, so it is null until set, and nothing here checks
	 * that it is positive.
	 */
	@ApiModelProperty(name = "num" ,value = "组合基数")
	private  Integer  num   ;

	@ApiModelProperty(name = "unitPrice" ,value = "单价")
	private BigDecimal unitPrice;

	/**
	 * The total is stored independently of unitPrice and num, because the class never multiplies
	 * them. Whoever fills this DTO must set totalPrice itself: for example, unitPrice 2.50 with
	 * num 4 gives 10.00 only if the caller computes it.
	 */
	@ApiModelProperty(name = "totalPrice" ,value = "总价")
	private BigDecimal totalPrice;

	@ApiModelProperty(name = "supplyPriceList" ,value = "套餐子商品供货价")
	private List<ItemBundlesSupplyPriceRespDto> supplyPriceList;

	public void setId(Long  id){
		this.id = id;
	}

	public Long getId(){
		return this.id;
	}

	public void setItemId(Long  itemId){
		this.itemId = itemId;
	}

	public Long getItemId(){
		return this.itemId;
	}

	public void setSkuId(Long  skuId){
		this.skuId = skuId;
	}

	public Long getSkuId(){
		return this.skuId;
	}

	public void setSubItemCode(String  subItemCode){
		this.subItemCode = subItemCode;
	}

	public String getSubItemCode(){
		return this.subItemCode;
	}

	public void setSubItemId(Long  subItemId){
		this.subItemId = subItemId;
	}

	public Long getSubItemId(){
		return this.subItemId;
	}

	public void setSubItemName(String  subItemName){
		this.subItemName = subItemName;
	}

	public String getSubItemName(){
		return this.subItemName;
	}

	public void setSubSkuId(Long  subSkuId){
		this.subSkuId = subSkuId;
	}

	public Long getSubSkuId(){
		return this.subSkuId;
	}

	public void setNum(Integer  num){
		this.num = num;
	}

	public Integer getNum(){
		return this.num;
	}

	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	/**
	 * Returns the stored list reference itself, so a caller that adds to it changes this DTO. The
	 * value is null until setSupplyPriceList runs.
	 */
	public List<ItemBundlesSupplyPriceRespDto> getSupplyPriceList() {
		return supplyPriceList;
	}

	public void setSupplyPriceList(List<ItemBundlesSupplyPriceRespDto> supplyPriceList) {
		this.supplyPriceList = supplyPriceList;
	}
}
