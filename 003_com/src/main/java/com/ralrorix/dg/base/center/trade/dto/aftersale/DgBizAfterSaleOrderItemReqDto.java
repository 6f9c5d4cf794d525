/*
 * Item request that adds a list of after-sale order primary keys.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import java.util.List;

import lombok.Data;

@Data
public class DgBizAfterSaleOrderItemReqDto extends DgAfterSaleOrderItemReqDto{

    /** 售后单主键 */
    private List<Long> afterSaleOrderIds;
}
