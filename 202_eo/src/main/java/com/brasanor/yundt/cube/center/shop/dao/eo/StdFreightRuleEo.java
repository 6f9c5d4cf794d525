package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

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
}
