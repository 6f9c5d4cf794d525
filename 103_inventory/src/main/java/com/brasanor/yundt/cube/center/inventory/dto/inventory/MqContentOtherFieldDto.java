package com.brasanor.yundt.cube.center.inventory.dto.inventory;

import lombok.Data;

/**
 * 透传字段
 */
@Data
public class MqContentOtherFieldDto {
    /**
     * 销售订单明细id
     */
    private Long tradeOrderItemId;

}
