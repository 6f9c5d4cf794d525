/*
 * Maps a row of it_distribution_set, which holds for a sku and shop a value type, a set type, and
 * first- and second-level amount and point values. All four level values are BigDecimal, so
 * fractional amounts stay exact.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.distribution;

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
@Table(name = "it_distribution_set")
public class StdDistributionSetEo extends CubeBaseEo {

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "shop_id")
    private Long shopId;

    /**
     * valueType and setType are Integers whose meaning this class does not define.
     */
    @Column(name = "value_type")
    private Integer valueType;

    @Column(name = "first_level_amount")
    private BigDecimal firstLevelAmount;

    @Column(name = "first_level_point")
    private BigDecimal firstLevelPoint;

    @Column(name = "second_level_amount")
    private BigDecimal secondLevelAmount;

    @Column(name = "set_type")
    private Integer setType;

    @Column(name = "second_level_point")
    private BigDecimal secondLevelPoint;

    public static StdDistributionSetEo newInstance() {
        return BaseEo.newInstance(StdDistributionSetEo.class);
    }

    public static StdDistributionSetEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdDistributionSetEo.class, extFields);
    }
}
