/*
 * Returns one inventory warning setting: a SKU, a batch, a warehouse given by code, name, type and
 * classify, and the stock level that marks the warning threshold. The accessors are written by
 * hand rather than generated, so a new field only becomes visible as a bean property once it has
 * its own getter and setter pair.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value="InventoryShareWarningRespDto", description="库存预警设置Eo对象")
public class InventoryShareWarningRespDto extends BaseRespDto {

	/**
	 * 主键id
	 */
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;
	
	/**
	 * 商品sku编码
	 */
	@ApiModelProperty(name = "skuCode", value = "商品sku编码")
	private String skuCode; 
	
	/**
	 * 商品sku名称
	 */
	@ApiModelProperty(name = "skuName", value = "商品sku名称")
	private String skuName;
	
	/**
	 * 批次
	 */
	@ApiModelProperty(name = "batch", value = "批次")
	private String batch;
	
	/**
	 * 仓库编码
	 */
	@ApiModelProperty(name = "warehouseCode", value = "仓库编码")
	private String warehouseCode;
	
	/**
	 * 仓库名称
	 */
	@ApiModelProperty(name = "warehouseName", value = "仓库名称")
	private String warehouseName;
	
	/**
	 * 仓库类型
	 */
	@ApiModelProperty(name = "warehouseType", value = "仓库类型")
	private String warehouseType;
	
	/**
	 * 仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓
	 */
	@ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓")
	private String warehouseClassify;
	
	/**
	 * 预警库存
	 */
	@ApiModelProperty(name = "warningInventory", value = "预警库存")
	private BigDecimal warningInventory;

	/**
	 * Each setter stores the reference as given, with no null check or validation, so id stays
	 * null until it is set.
	 */
	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getId() {
		return id;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}
	
	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}
	
	public String getSkuName() {
		return skuName;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}
	
	public String getBatch() {
		return batch;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}
	
	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
	
	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseType(String warehouseType) {
		this.warehouseType = warehouseType;
	}
	
	public String getWarehouseType() {
		return warehouseType;
	}

	public void setWarehouseClassify(String warehouseClassify) {
		this.warehouseClassify = warehouseClassify;
	}
	
	public String getWarehouseClassify() {
		return warehouseClassify;
	}

	/**
	 * warningInventory is a BigDecimal, so comparisons against stock levels should use compareTo,
	 * because equals also compares scale and treats 2.0 and 2.00 as different.
	 */
	public void setWarningInventory(BigDecimal warningInventory) {
		this.warningInventory = warningInventory;
	}
	
	public BigDecimal getWarningInventory() {
		return warningInventory;
	}

}
