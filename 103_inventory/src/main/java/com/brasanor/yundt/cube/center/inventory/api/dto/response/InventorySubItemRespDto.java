/*
 * Describes one sub-item inside a gift-box product: its own name, code, batch, production date and
 * expiry date, plus the code and batch of the gift box that holds it. It inherits from BaseRespDto
 * and adds plain getter and setter pairs that store and return each value as given, with no
 * validation.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "InventorySubItemRespDto", description = "礼盒子产品关联表Eo对象")
public class InventorySubItemRespDto extends BaseRespDto{
	
	/**
	 * 主键
	 */
	@ApiModelProperty(name = "id", value = "主键")
	private Long id;
	/**
	 * 子商品名称
	 */
	@ApiModelProperty(name = "itemName", value = "子商品名称")
	private String itemName;
	/**
	 * 子商品code
	 */
	@ApiModelProperty(name = "itemCode", value = "子商品code")
	private String itemCode;
	/**
	 * 子批次
	 */
	@ApiModelProperty(name = "batch", value = "子批次")
	private String batch;
	/**
	 * 过期日期
	 */
	@ApiModelProperty(name = "expireTime", value = "过期日期")
	private Date expireTime;
	/**
	 * 生产日期
	 */
	@ApiModelProperty(name = "produceTime", value = "生产日期")
	private Date produceTime;
	/**
	 * 礼盒产品
	 */
	@ApiModelProperty(name = "parentItemCode", value = "礼盒产品")
	private String parentItemCode;
	/**
	 * 礼盒产品批次
	 */
	@ApiModelProperty(name = "parentBatch", value = "礼盒产品批次")
	private String parentBatch;
	
	public void setId(Long id){
		this.id = id;
	}
	
	public Long getId(){
		return id;
	}
	public void setItemName(String itemName){
		this.itemName = itemName;
	}
	
	public String getItemName(){
		return itemName;
	}
	public void setItemCode(String itemCode){
		this.itemCode = itemCode;
	}
	
	public String getItemCode(){
		return itemCode;
	}
	public void setBatch(String batch){
		this.batch = batch;
	}
	
	public String getBatch(){
		return batch;
	}
	/**
	 * Expiry and production dates are stored independently, and nothing checks that expiry falls
	 * after production.
	 */
	public void setExpireTime(Date expireTime){
		this.expireTime = expireTime;
	}
	
	public Date getExpireTime(){
		return expireTime;
	}
	public void setProduceTime(Date produceTime){
		this.produceTime = produceTime;
	}
	
	public Date getProduceTime(){
		return produceTime;
	}
	/**
	 * parentItemCode and parentBatch link this row back to its enclosing gift-box item and that
	 * box's batch. itemCode and batch identify the sub-item itself, so the two batch values are
	 * held separately and never compared.
	 */
	public void setParentItemCode(String parentItemCode){
		this.parentItemCode = parentItemCode;
	}
	
	public String getParentItemCode(){
		return parentItemCode;
	}
	public void setParentBatch(String parentBatch){
		this.parentBatch = parentBatch;
	}
	
	public String getParentBatch(){
		return parentBatch;
	}

}
