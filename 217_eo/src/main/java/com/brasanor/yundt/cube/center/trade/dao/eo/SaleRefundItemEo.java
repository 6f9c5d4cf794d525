/*
 * Entity of the tr_sale_refund_item table, extending StdSaleRefundItemEo with a factory method.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>销售退货单商品明细</p>
 */
@Table(name = "tr_sale_refund_item")
public class SaleRefundItemEo extends StdSaleRefundItemEo {

    /**
     * Creates a SaleRefundItemEo through BaseEo's generic factory.
     */
    public static SaleRefundItemEo newInstance() {
        return BaseEo.newInstance(SaleRefundItemEo.class);
    }
}
