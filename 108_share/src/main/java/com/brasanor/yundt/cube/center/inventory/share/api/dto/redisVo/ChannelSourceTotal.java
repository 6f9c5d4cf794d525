/*
 * Plain mutable holder for one warehouse-and-batch entry: warehouse code, batch number, a
 * negative-stock control flag, and upper and lower limit values, all exposed through getters and
 * setters with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.redisVo;

public class ChannelSourceTotal {
    /**
     * 仓库编码
     */
    private String warehouseCode;
    /**
     * 批号
     */
    private String batch;
    /**
     * 是否管控负库存
     */
    private Integer negativeValidate;
    /**
     * 上限值
     */
    private Integer upperLimit;
    /**
     * 下限值
     */
    private Integer lowerLimit;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * The flag is an Integer, not a boolean, and its allowed values are not enforced here.
     */
    public Integer getNegativeValidate() {
        return negativeValidate;
    }

    public void setNegativeValidate(Integer negativeValidate) {
        this.negativeValidate = negativeValidate;
    }

    /**
     * Limits are boxed Integers, so null stands for unset; nothing here keeps lowerLimit at or
     * below upperLimit.
     */
    public Integer getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(Integer upperLimit) {
        this.upperLimit = upperLimit;
    }

    public Integer getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(Integer lowerLimit) {
        this.lowerLimit = lowerLimit;
    }
}
