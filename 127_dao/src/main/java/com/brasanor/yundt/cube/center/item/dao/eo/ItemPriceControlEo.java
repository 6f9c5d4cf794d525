/*
 * Maps a row of it_item_price_control: a price held as BigDecimal together with product, code and
 * organization details. Lombok generates accessors, and its equality includes superclass state.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_price_control")
public class ItemPriceControlEo extends CubeBaseEo {

    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "product_code")
    private String productCode;

    /**
     * type is an Integer whose values are not interpreted in this class.
     */
    @Column(name = "type")
    private Integer type;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "product_name")
    private String productName;

    @Column(name = "product_unit")
    private String productUnit;

    @Column(name = "specification")
    private String specification;

    /**
     * organizationCode and organizationName are stored side by side as plain Strings.
     */
    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * Both factories delegate to BaseEo.newInstance with this class, and the second also passes a
     * map of extra fields.
     */
    public static ItemPriceControlEo newInstance() {
        return BaseEo.newInstance(ItemPriceControlEo.class);
    }

    public static ItemPriceControlEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemPriceControlEo.class, extFields);
    }
}
