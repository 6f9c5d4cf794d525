/*
 * Carries the filter criteria for a stock query: cargo name, code and article number, a warehouse
 * id, a warehouse kind in type, a sale-type category, and a numeric range applied to the stock
 * figure picked by dimension. It extends BasePageDto and adds only fields and plain accessors.
 * Only type carries a constraint, so once bean validation runs a null type is rejected while every
 * other filter may be left null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@ApiModel(value = "CargoStorageExtQueryReqDto", description = "货品库存eo对象")
public class CargoStorageExtQueryReqDto extends BasePageDto {

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "type", value = "0 物理仓、1 逻辑仓")
    @NotNull
    private String type;

    @ApiModelProperty(name = "warehouseSaleType", value = "仓库情况类型 1 实物仓/成品仓  、2 实物仓/售后仓  、3 逻辑仓/渠道仓  、4 逻辑仓/总仓")
    private String warehouseSaleType;

    /**
     * start, end and dimension together form one range filter: per the descriptions, dimension 3
     * with start 10 and end 50 asks for available stock between those values. Nothing here checks
     * that start does not exceed end or that dimension is set when a bound is given.
     */
    @ApiModelProperty(name = "start", value = "库存维度的开始值")
    private BigDecimal start;

    @ApiModelProperty(name = "end", value = "库存维度的结束值")
    private BigDecimal end;

    @ApiModelProperty(name = "dimension", value = "仓库维度值  1: 总库存 , 2: 预占库存 , 3: 可用库存")
    private Integer dimension;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWarehouseSaleType() {
        return warehouseSaleType;
    }

    public void setWarehouseSaleType(String warehouseSaleType) {
        this.warehouseSaleType = warehouseSaleType;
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

    public Integer getDimension() {
        return dimension;
    }

    public void setDimension(Integer dimension) {
        this.dimension = dimension;
    }
}
