package com.brasanor.yundt.cube.center.trade.api.dto.request;

import lombok.Data;

import java.util.List;

/**
 * <p>
 * 售后订单明细表Eo对象
 * </p>
 */
@Data
public class BizAfterSaleOrderItemReqDto extends AfterSaleOrderItemReqDto {
    /**
     * 支持售后单号批量查询
     */
    private List<Long> afterSaleOrderIds;
}
