/*
 * Entity of the tr_sale_order_item table, extending StdSaleOrderItemEo with a factory method.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>销售订单商品明细</p>
 */
@Table(name = "tr_sale_order_item")
public class SaleOrderItemEo extends StdSaleOrderItemEo {

    /**
     * Creates a SaleOrderItemEo through BaseEo's generic factory.
     */
    public static SaleOrderItemEo newInstance() {
        return BaseEo.newInstance(SaleOrderItemEo.class);
    }
}
