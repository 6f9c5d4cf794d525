/*
 * Maps st_settlement_trade_item with StdSettlementTradeItemEo's fields and adds only a factory
 * that builds this subclass.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_settlement_trade_item")
public class SettlementTradeItemEo extends StdSettlementTradeItemEo {

    public static SettlementTradeItemEo newInstance() {
        return BaseEo.newInstance(SettlementTradeItemEo.class);
    }
}
