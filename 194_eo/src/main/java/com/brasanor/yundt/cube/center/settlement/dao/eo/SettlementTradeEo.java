/*
 * Maps st_settlement_trade via StdSettlementTradeEo's fields; it declares no fields, only a
 * factory returning SettlementTradeEo.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_settlement_trade")
public class SettlementTradeEo extends StdSettlementTradeEo {

    public static SettlementTradeEo newInstance() {
        return BaseEo.newInstance(SettlementTradeEo.class);
    }
}
