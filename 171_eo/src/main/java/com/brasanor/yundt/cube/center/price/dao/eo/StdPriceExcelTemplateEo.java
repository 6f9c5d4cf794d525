/*
 * Maps one row of the pr_price_excel_template table to an entity with four string columns. Lombok
 * generates accessors and an equals/hashCode that also compares the fields inherited from
 * CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * PriceExcelTemplate EO 基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_price_excel_template")
public class StdPriceExcelTemplateEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "url")
    private String url;

    @Column(name = "config")
    private String config;

    @Column(name = "name")
    private String name;
}
