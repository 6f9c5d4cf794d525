package com.brasanor.yundt.cube.center.price.biz.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * <p>价格方案修改事件</p>
 *
 *
 */
@Data
@AllArgsConstructor
public class PriceModifyEvent {

    /**
     * 价格方案ID
     */
    private Long priceId;
}
