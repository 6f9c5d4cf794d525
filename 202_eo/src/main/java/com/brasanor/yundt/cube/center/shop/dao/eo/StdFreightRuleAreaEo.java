/*
 * Maps table sc_freight_rule_area, linking one area code to a freight rule through
 * freight_rule_id, with a Byte type column.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_freight_rule_area")
public class StdFreightRuleAreaEo extends CubeBaseEo {

    @Column(name = "freight_rule_id")
    private Long freightRuleId;

    @Column(name = "area_code")
    private String areaCode;

    @Column(name = "type")
    private Byte type;
}
