/*
 * Carries one material's inventory quantities for a tenant. Lombok's @Data generates the
 * accessors, equals, hashCode and toString. Nothing here ties the available, current and frozen
 * quantities to each other.
 */
package com.brasanor.yundt.cube.center.inventory.biz.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CloudInventoryDto {
    /**
     * 租户ID
     */
    private String tenantId;
    /**
     * 物料
     */
    private String materialNo;
    /**
     * 可用量
     */
    private BigDecimal avaQty;
    /**
     * 现存量
     */
    private BigDecimal curQty;
    /**
     * 销售占用量
     */
    private BigDecimal saleFreezeQty;
    /**
     * 库存调拨占用量
     */
    private BigDecimal stocktransFreezeQty;
    /**
     * 退货占用量
     */
    private BigDecimal salereturnFreezeQty;
    /**
     * 采购退货冻结量
     */
    private BigDecimal purExchangeFreezeQty;
}
