/*
 * Maps table sc_freight_template: a template has a code, name and remark, Byte columns for state,
 * pric_type, freight_type and free_freight, and a BigDecimal starting_pric.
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
@Table(name = "sc_freight_template")
public class StdFreightTemplateEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "state")
    private Byte state;

    @Column(name = "pric_type")
    private Byte pricType;

    @Column(name = "remark")
    private String remark;

    @Column(name = "freight_type")
    private Byte freightType;

    @Column(name = "free_freight")
    private Byte freeFreight;

    @Column(name = "starting_pric")
    private BigDecimal startingPric;
}
