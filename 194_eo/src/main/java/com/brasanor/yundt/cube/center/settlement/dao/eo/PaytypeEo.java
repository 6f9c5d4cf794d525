/*
 * Reuses StdPaytypeEo's st_paytype mapping unchanged, adding only a factory typed to PaytypeEo.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_paytype")
public class PaytypeEo extends StdPaytypeEo {

    public static PaytypeEo newInstance() {
        return BaseEo.newInstance(PaytypeEo.class);
    }
}
