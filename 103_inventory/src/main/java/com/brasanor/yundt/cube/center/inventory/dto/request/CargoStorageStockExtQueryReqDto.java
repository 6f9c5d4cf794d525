/*
 * Collects the filter values for a paged query over cargo stock: text and id filters for the cargo
 * and warehouse, warehouse-type codes, exact stock amounts, and a range on one chosen stock
 * dimension. It extends BasePageDto and adds only fields with plain getters and setters. Every
 * field starts null, and no accessor validates or combines them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CargoStorageExtQueryReqDto", description = "货品库存eo对象")
public class CargoStorageStockExtQueryReqDto extends BasePageDto {

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    /**
     * type and warehouseSaleType are separate codes. type documents 0 physical and 1 logical,
     * while warehouseSaleType documents four finer cases: 1 and 2 physical, 3 and 4 logical.
     * Nothing here keeps the two consistent with each other.
     */
    @ApiModelProperty(name = "type", value = "0 物理仓、1 逻辑仓")
    private Integer type;

    @ApiModelProperty(name = "warehouseSaleType", value = "仓库情况类型  1 实物仓/成品仓  、2 实物仓/售后仓  、3 逻辑仓/渠道仓  、4 逻辑仓/总仓")
    private Integer  warehouseSaleType;

    @ApiModelProperty(name = "preempt", value = "预占")
    private BigDecimal preempt;

    @ApiModelProperty(name = "balance", value = "库存总数")
    private BigDecimal balance;

    @ApiModelProperty(name = "available", value = "可用")
    private BigDecimal available;
    
    /**
     * start and end bound a range on the stock measure chosen by dimension, which is documented as
     * 1 total, 2 preempted and 3 available. For example, dimension 3 with start 10 and end 50 asks
     * about available stock from 10 to 50. Neither bound is checked against the other here, so a
     * start greater than end is accepted.
     */
    @ApiModelProperty(name = "start", value = "库存维度的开始值")
    private BigDecimal start;
    
    @ApiModelProperty(name = "end", value = "库存维度的结束值")
    private BigDecimal end;
    
    @ApiModelProperty(name = "dimension", value = "仓库维度值  1: 总库存 , 2: 预占库存 , 3: 可用库存")
    private Integer dimension;
    
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
	private String warehouseCode;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public Integer getDimension() {
		return dimension;
	}

	public void setDimension(Integer dimension) {
		this.dimension = dimension;
	}

	public String getCargoName() {
		return cargoName;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	public String getCargoCode() {
		return cargoCode;
	}

	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getArtNo() {
		return artNo;
	}

	public void setArtNo(String artNo) {
		this.artNo = artNo;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getWarehouseSaleType() {
		return warehouseSaleType;
	}

	public void setWarehouseSaleType(Integer warehouseSaleType) {
		this.warehouseSaleType = warehouseSaleType;
	}

	public BigDecimal getPreempt() {
		return preempt;
	}

	public void setPreempt(BigDecimal preempt) {
		this.preempt = preempt;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getAvailable() {
		return available;
	}

	public void setAvailable(BigDecimal available) {
		this.available = available;
	}

	public BigDecimal getStart() {
		return start;
	}

	public void setStart(BigDecimal start) {
		this.start = start;
	}

	public BigDecimal getEnd() {
		return end;
	}

	public void setEnd(BigDecimal end) {
		this.end = end;
	}

}
