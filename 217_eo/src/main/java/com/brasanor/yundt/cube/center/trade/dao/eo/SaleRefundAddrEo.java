/*
 * Entity of the tr_sale_refund_addr table, extending StdSaleRefundAddrEo with a factory method.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>销售退货单地址</p>
 */
@Table(name = "tr_sale_refund_addr")
public class SaleRefundAddrEo extends StdSaleRefundAddrEo {

    /**
     * Creates a SaleRefundAddrEo through BaseEo's generic factory.
     */
    public static SaleRefundAddrEo newInstance() {
        return BaseEo.newInstance(SaleRefundAddrEo.class);
    }
}
