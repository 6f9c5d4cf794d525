/*
 * Maps the st_settlement_r_rule_subject table with StdSettlementRuleSubjectEo's fields, adding
 * only a factory that returns this subclass.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_settlement_r_rule_subject")
public class SettlementRuleSubjectEo extends StdSettlementRuleSubjectEo {

    public static SettlementRuleSubjectEo newInstance() {
        return BaseEo.newInstance(SettlementRuleSubjectEo.class);
    }
}
