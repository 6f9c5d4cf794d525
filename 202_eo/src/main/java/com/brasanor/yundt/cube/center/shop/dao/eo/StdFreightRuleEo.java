/*
 * Maps table sc_freight_rule: a rule belongs to a freight template through freight_template_id,
 * carries area and rule codes, and stores its first, continue and fixed amounts as BigDecimal so
 * decimal values are kept exactly.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_freight_rule")
public class StdFreightRuleEo extends CubeBaseEo {

    @Column(name = "freight_template_id")
    private Long freightTemplateId;

    @Column(name = "area_code")
    private String areaCode;

    @Column(name = "rule_code")
    private String ruleCode;

    @Column(name = "first_value")
    private BigDecimal firstValue;

    @Column(name = "first_freight")
    private BigDecimal firstFreight;

    @Column(name = "continue_value")
    private BigDecimal continueValue;

    @Column(name = "continue_freight")
    private BigDecimal continueFreight;

    @Column(name = "fixed_cost")
    private BigDecimal fixedCost;
}
