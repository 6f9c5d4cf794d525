/*
 * Holds a preemption total for one warehouse, cargo and classification. Lombok @Data generates the
 * accessors, equals, hashCode and toString alongside the explicit no-argument constructor.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import lombok.Data;

import java.math.BigDecimal;

/**
 *
 * @Description 预占汇总
 *
 */
@Data
public class PreemptionSummaryDto {

    /**
     * 仓库编码
     */
    private String warehouseCode;

    /**
     * 货品
     */
    private String cargoCode;

    /**
     * 仓库分类
     */
    private String warehouseClassify;

    /**
     * 总共预占数量
     */
    private BigDecimal sumPreemt;

    public PreemptionSummaryDto() {

    }

}
