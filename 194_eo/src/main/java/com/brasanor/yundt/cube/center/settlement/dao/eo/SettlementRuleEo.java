/*
 * Maps st_settlement_rule through StdSettlementRuleEo's fields and adds just a factory typed to
 * this class.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_settlement_rule")
public class SettlementRuleEo extends StdSettlementRuleEo {

    public static SettlementRuleEo newInstance() {
        return BaseEo.newInstance(SettlementRuleEo.class);
    }
}
