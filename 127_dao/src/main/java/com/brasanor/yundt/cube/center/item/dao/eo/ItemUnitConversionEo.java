/*
 * Maps a row of it_item_unit_conversion: for an item and code, a conversion unit with two integer
 * counts plus volume, weight, size and factory price, with each measurement beside a String unit
 * column. Lombok supplies accessors and superclass-aware equality.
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
@Table(name = "it_item_unit_conversion")
public class ItemUnitConversionEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "code")
    private String code;

    @Column(name = "conversion_unit")
    private String conversionUnit;

    /**
     * conversionNum and baseUnitNum are stored separately; no ratio is computed in this class.
     */
    @Column(name = "conversion_num")
    private Integer conversionNum;

    @Column(name = "base_unit_num")
    private Integer baseUnitNum;

    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "volume_unit")
    private String volumeUnit;

    /**
     * grossWeight and netWeight share the single weightUnit column.
     */
    @Column(name = "gross_weight")
    private BigDecimal grossWeight;

    @Column(name = "net_weight")
    private BigDecimal netWeight;

    @Column(name = "weight_unit")
    private String weightUnit;

    /**
     * length, height and width share sizeUnit.
     */
    @Column(name = "length")
    private BigDecimal length;

    @Column(name = "height")
    private BigDecimal height;

    @Column(name = "width")
    private BigDecimal width;

    @Column(name = "size_unit")
    private String sizeUnit;

    /**
     * weight is a String column, unlike the BigDecimal grossWeight and netWeight.
     */
    @Column(name = "weight")
    private String weight;

    /**
     * outFactoryPrice is paired with its own outFactoryUnit.
     */
    @Column(name = "out_factory_price")
    private BigDecimal outFactoryPrice;

    @Column(name = "out_factory_unit")
    private String outFactoryUnit;

    public static ItemUnitConversionEo newInstance() {
        return BaseEo.newInstance(ItemUnitConversionEo.class);
    }

    public static ItemUnitConversionEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemUnitConversionEo.class, extFields);
    }
}
