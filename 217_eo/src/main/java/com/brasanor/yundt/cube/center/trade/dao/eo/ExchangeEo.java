/*
 * Binds the parent's exchange columns to table tr_exchange, with a factory that delegates to
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_exchange")
public class ExchangeEo extends StdExchangeEo {

    public static ExchangeEo newInstance() {
        return BaseEo.newInstance(ExchangeEo.class);
    }
}
