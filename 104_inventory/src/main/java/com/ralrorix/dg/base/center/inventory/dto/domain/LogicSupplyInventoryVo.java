/*
 * Lombok-generated accessors hold one cargo's identifiers and its supply quantity as a BigDecimal.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class LogicSupplyInventoryVo {
    private Long cargoId;              // 商品系统ID
    private String cargoCode;          // 商品编码
    private BigDecimal supplyNum;      // 供给数量
}
