/*
 * Carries one inventory quantity change: a cargo item, the warehouse it applies to, an optional
 * related warehouse, the amount and a unique number. It is a plain bean on top of BaseVo with
 * unchecked accessors, and allowEmptyValue only marks fields as optional in the API docs.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class InventoryCountDto extends BaseVo {

    @ApiModelProperty(name = "warehouseId", value =" 仓库ID  " , allowEmptyValue = true)
    private  Long warehouseId;

    @ApiModelProperty(name = "refWarehouseId", value =" 关联仓库ID（比例专用）  " , allowEmptyValue = true)
    private  Long refWarehouseId;

    @ApiModelProperty(name = "cargoId", value =" 货品ID  " , allowEmptyValue = true)
    private  Long cargoId;

    /**
     * BigDecimal keeps quantities exact, so 0.1 plus 0.2 sums to exactly 0.3 rather than a binary
     * rounding of it; null means no amount was given.
     */
    @ApiModelProperty(name = "num", value =" 变更数量  " , allowEmptyValue = true)
    private BigDecimal num;

    @ApiModelProperty(name = "no", value =" 唯一编码  " , allowEmptyValue = true)
    private String no;

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public BigDecimal getNum() {
        return num;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public Long getRefWarehouseId() {
        return refWarehouseId;
    }

    public void setRefWarehouseId(Long refWarehouseId) {
        this.refWarehouseId = refWarehouseId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
