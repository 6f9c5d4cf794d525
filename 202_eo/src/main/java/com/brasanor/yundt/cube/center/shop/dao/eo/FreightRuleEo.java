/*
 * Maps StdFreightRuleEo onto table sc_freight_rule and adds a no-argument factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>运费规则数据库映射对象</p>
 *
 */
@Table(name = "sc_freight_rule")
public class FreightRuleEo extends StdFreightRuleEo {
    public static FreightRuleEo newInstance() {
        // The call is qualified by SellerEo, yet the FreightRuleEo class literal decides what is
        // built.
        return SellerEo.newInstance(FreightRuleEo.class);
    }
}
