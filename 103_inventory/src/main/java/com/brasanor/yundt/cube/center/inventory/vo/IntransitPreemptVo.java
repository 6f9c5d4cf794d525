/*
 * A serializable data holder that identifies a stock line by document, warehouse and SKU, with
 * Lombok generating accessors, equals and hashCode.
 */
package com.brasanor.yundt.cube.center.inventory.vo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class IntransitPreemptVo implements Serializable {
    /**
     * 单据号
     */
    private String sourceNo;

    private String warehouseCode;

    private String skuCode;

    /**
     * 释放的数量
     */
    private BigDecimal lessNum;

    /**
     * Sets only the three identifying keys; lessNum stays null until it is set.
     */
    public IntransitPreemptVo(String sourceNo, String warehouseCode, String skuCode) {
        this.sourceNo = sourceNo;
        this.warehouseCode = warehouseCode;
        this.skuCode = skuCode;
    }
}
