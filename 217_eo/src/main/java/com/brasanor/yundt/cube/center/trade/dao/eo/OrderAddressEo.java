/*
 * Maps order-address rows to table tr_order_address. Its factory delegates to BaseEo.newInstance
 * with this class.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>订单地址信息</p>
 *
 */
@Table(name = "tr_order_address")
public class OrderAddressEo extends StdOrderAddressEo {

    public static OrderAddressEo newInstance() {
        return BaseEo.newInstance(OrderAddressEo.class);
    }
}
