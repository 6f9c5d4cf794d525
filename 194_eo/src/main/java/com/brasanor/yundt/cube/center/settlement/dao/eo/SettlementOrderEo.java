/*
 * Binds st_settlement_order to StdSettlementOrderEo's fields; the only addition is a factory that
 * returns SettlementOrderEo.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_settlement_order")
public class SettlementOrderEo extends StdSettlementOrderEo {

    public static SettlementOrderEo newInstance() {
        return BaseEo.newInstance(SettlementOrderEo.class);
    }
}
