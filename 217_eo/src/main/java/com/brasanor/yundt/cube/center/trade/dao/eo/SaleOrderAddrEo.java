/*
 * Entity of the tr_sale_order_addr table, extending StdSaleOrderAddrEo with a factory method.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>销售订单收货地址</p>
 */
@Table(name = "tr_sale_order_addr")
public class SaleOrderAddrEo extends StdSaleOrderAddrEo {

    /**
     * Creates a SaleOrderAddrEo through BaseEo's generic factory.
     */
    public static SaleOrderAddrEo newInstance() {
        return BaseEo.newInstance(SaleOrderAddrEo.class);
    }
}
