/*
 * Maps a row of in_electric_fence, linking a warehouse id to one free-text parameter value; the
 * class holds that state with getters and setters and nothing more.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>电子围栏</p>
 *
 */
@Table(name = "in_electric_fence")
public class StdElectricFenceEo extends CubeBaseEo {

    /**
     * 仓库id
     */
    @Column(name="warehouse_id")
    private Long warehouseId;
    /**
     * 参数值
     */
    @Column(name="params_value")
    private String paramsValue;

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * This class neither parses nor checks paramsValue, so null or any text is stored exactly as
     * given.
     */
    public String getParamsValue() {
        return paramsValue;
    }

    public void setParamsValue(String paramsValue) {
        this.paramsValue = paramsValue;
    }
}
