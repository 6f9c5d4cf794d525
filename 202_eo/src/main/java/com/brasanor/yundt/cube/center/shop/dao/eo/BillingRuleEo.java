/*
 * Maps StdBillingRuleEo onto table sc_billing_rule; newInstance passes this class literal to the
 * inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>计费规则</p>
 *
 */
@Table(name = "sc_billing_rule")
public class BillingRuleEo extends StdBillingRuleEo {

    public static BillingRuleEo newInstance() {
        return BillingRuleEo.newInstance(BillingRuleEo.class);
    }
}
