/*
 * Entity of the tr_sale_refund table, extending StdSaleRefundEo with a factory method.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>销售退货单</p>
 */
@Table(name = "tr_sale_refund")
public class SaleRefundEo extends StdSaleRefundEo {

    /**
     * Creates a SaleRefundEo through BaseEo's generic factory.
     */
    public static SaleRefundEo newInstance() {
        return BaseEo.newInstance(SaleRefundEo.class);
    }
}
