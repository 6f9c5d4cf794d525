/*
 * Binds the fields inherited from StdCreditTermModelRuleEo to table cr_credit_term_model_rule;
 * newInstance simply returns a new empty instance.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditTermModelRuleEo;

import javax.persistence.Table;

@Table(name = "cr_credit_term_model_rule")
public class CreditTermModelRuleEo extends StdCreditTermModelRuleEo {

    public static CreditTermModelRuleEo newInstance() {
        return new CreditTermModelRuleEo();
    }
}
