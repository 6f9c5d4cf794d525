/*
 * Maps table in_cargo, extending StdCargoEo with identifiers such as art_no, bar_code and
 * customer_no, group, brand, shipping template and check config links, and physical measures;
 * newInstance is a static factory returning a new empty instance.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_cargo")
public class CargoEo extends StdCargoEo {
    @Column(name = "shipping_tpl_id")
    private Long shippingTplId;

    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "bar_code")
    private String barCode;

    @Column(name = "customer_no")
    private String customerNo;

    @Column(name = "name")
    private String name;

    @Column(name = "group_id")
    private Long groupId;

    @Column(name = "brand_code")
    private String brandCode;

    @Column(name = "check_config_id")
    private Long checkConfigId;

    /**
     * Weight is a BigDecimal paired with its own unit string, so two weights are only comparable
     * after checking gross_weight_unit.
     */
    @Column(name = "gross_weight")
    private BigDecimal grossWeight;

    @Column(name = "gross_weight_unit")
    private String grossWeightUnit;

    /**
     * Each of length, width and height is a whole Integer with its own unit column, so the three
     * need not share a unit.
     */
    @Column(name = "length")
    private Integer length;

    @Column(name = "width")
    private Integer width;

    @Column(name = "height")
    private Integer height;

    @Column(name = "length_unit")
    private String lengthUnit;

    @Column(name = "width_unit")
    private String widthUnit;

    @Column(name = "height_unit")
    private String heightUnit;

    public static CargoEo newInstance() {
        return new CargoEo();
    }
}
