/*
 * Binds st_pay_order to StdPayOrderEo's fields, adding no fields and only a factory returning
 * PayOrderEo.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_pay_order")
public class PayOrderEo extends StdPayOrderEo {

    public static PayOrderEo newInstance() {
        return BaseEo.newInstance(PayOrderEo.class);
    }
}
