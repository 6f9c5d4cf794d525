/*
 * Carries one stock-warning log row back to callers: the warehouse and cargo it concerns, the
 * warning threshold, the stock level recorded at that moment, and two integer type codes. It is a
 * plain mutable bean on top of BaseRespDto, where each setter stores its argument unchanged and
 * each getter returns the field, so no range, null or consistency check happens here. The Swagger
 * annotations only describe the fields for API documentation and do not change any value.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 库存预警记录表
 * Response请求对象
 * </p>
 *
 */

@ApiModel(value="WarehouseWarnningLogExtRespDto", description="库存预警记录表Eo对象")
public class WarehouseWarnningLogExtRespDto extends BaseRespDto {

    /**
     * 仓库id
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;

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
     * 仓库类型('0 物理仓、1 逻辑仓)
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型('0 物理仓、1 逻辑仓)")
    private Integer warehouseType;

    /**
     * 货物id
     */
    @ApiModelProperty(name = "cargoId", value = "货物id")
    private Long cargoId;

    /**
     * 货物编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货物编码")
    private String cargoCode;

    /**
     * 货物名称
     */
    @ApiModelProperty(name = "cargoName", value = "货物名称")
    private String cargoName;

    /**
     * 预警值
     */
    @ApiModelProperty(name = "warnningValue", value = "预警值")
    private Integer warnningValue;

    /**
     * 当时库存
     */
    @ApiModelProperty(name = "num", value = "当时库存")
    private Integer num;

    /**
     * 仓库情况类型    1 实物仓/成品仓  、2 实物仓/售后仓  、3 逻辑仓/渠道仓  、4 逻辑仓/总仓
     */
    @ApiModelProperty(name = "num", value = "仓库情况类型    1 实物仓/成品仓  、2 实物仓/售后仓  、3 逻辑仓/渠道仓  、4 逻辑仓/总仓")
    private Integer saleType;

    /**
     * Returns the warehouse situation code as stored. The documented codes run from 1 to 4, but
     * nothing in this class enforces them, and the result is null until a setter has run.
     */
    public Integer getSaleType() {
        return saleType;
    }

    /**
     * Accepts any Integer, including null or values outside 1 to 4, so callers have to map and
     * check codes themselves.
     */
    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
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

    /**
     * Stores the type code without checking it against the documented 0 and 1 values.
     */
    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }


    /**
     * The threshold and num are independent fields. This class never compares them, so deciding
     * whether num fell below warnningValue is left to whoever fills or reads the object.
     */
    public void setWarnningValue(Integer warnningValue) {
        this.warnningValue = warnningValue;
    }

    public Integer getWarnningValue() {
        return warnningValue;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getNum() {
        return num;
    }

}
