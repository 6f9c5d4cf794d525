/*
 * Maps StdFreightRuleAreaEo onto table sc_freight_rule_area and adds a no-argument factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>运费规则地域数据库映射对象</p>
 *
 */
@Table(name = "sc_freight_rule_area")
public class FreightRuleAreaEo extends StdFreightRuleAreaEo {
    public static FreightRuleAreaEo newInstance() {
        // The call is qualified by SellerEo, but the FreightRuleAreaEo class literal decides what
        // is built.
        return SellerEo.newInstance(FreightRuleAreaEo.class);
    }
}
