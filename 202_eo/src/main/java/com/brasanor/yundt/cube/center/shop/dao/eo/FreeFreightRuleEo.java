/*
 * Maps a row of sc_free_freight_rule, tied to a freight template by freight_template_id. It holds
 * area and rule codes, a Byte unit, and a BigDecimal full_value so decimal amounts are kept
 * exactly.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>包邮规则数据库映射对象</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_free_freight_rule")
public class FreeFreightRuleEo extends CubeBaseEo {

    @Column(name = "freight_template_id")
    private Long freightTemplateId;

    @Column(name = "area_code")
    private String areaCode;

    @Column(name = "rule_code")
    private String ruleCode;

    @Column(name = "unit")
    private Byte unit;

    @Column(name = "full_value")
    private BigDecimal fullValue;

    /**
     * Obtains the instance from the static newInstance(Class) factory reached through SellerEo,
     * passing this class.
     */
    public static FreeFreightRuleEo newInstance() {
        return SellerEo.newInstance(FreeFreightRuleEo.class);
    }
}
