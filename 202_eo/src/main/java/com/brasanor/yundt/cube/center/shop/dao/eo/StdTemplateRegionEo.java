/*
 * Maps one sc_template_region row binding a shop to a warehouse, keeping the warehouse code and
 * name beside its id, plus an Integer level and a text parameter value; Lombok @Data supplies
 * accessors and equals/hashCode that include CubeBaseEo's fields.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_template_region")
public class StdTemplateRegionEo extends CubeBaseEo {

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "level_define")
    private Integer levelDefine;

    @Column(name = "param_value")
    private String paramValue;
}
