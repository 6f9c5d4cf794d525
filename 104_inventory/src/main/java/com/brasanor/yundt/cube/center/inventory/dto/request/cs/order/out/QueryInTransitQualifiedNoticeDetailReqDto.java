/*
 * Holds one filter row for the in-transit-to-qualified query: a batch number, a warehouse code and
 * a long goods code. Each is a plain string with a getter and a setter.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import io.swagger.annotations.ApiModel;

@ApiModel(value="QueryInTransitQualifiedNoticeReqDto", description = "在途转合格查询对象")
public class QueryInTransitQualifiedNoticeDetailReqDto{

    /**
     * 批次号
     */
    private String  batch;

    /**
     * 仓库编码
     */
    private String warehouseCode;

    /**
     * sku编码
     */
    private String longCode;


    public String getBatch() {
        return batch;
    }
    public String getWarehouseCode() {
        return warehouseCode;
    }
    public String getLongCode() {
        return longCode;
    }
    /**
     * The setters take final parameters and store values as given, with no null or blank check.
     */
    public void setBatch(final String batch) {
        this.batch = batch;
    }
    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }
    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

}
