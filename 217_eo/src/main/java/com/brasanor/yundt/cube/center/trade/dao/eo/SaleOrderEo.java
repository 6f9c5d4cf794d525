/*
 * Entity of the tr_sale_order table, extending StdSaleOrderEo with a factory method.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>销售订单</p>
 */
@Table(name = "tr_sale_order")
public class SaleOrderEo extends StdSaleOrderEo {

    /**
     * Creates a SaleOrderEo through BaseEo's generic factory.
     */
    public static SaleOrderEo newInstance() {
        return BaseEo.newInstance(SaleOrderEo.class);
    }
}
