/*
 * Maps it_shelf_points_deduction rows, each holding minPoints, maxPoints and a custom Integer for
 * a given shelf, shop, item and sku, over CubeBaseEo's columns; instances come from the
 * BaseEo-backed factories.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_shelf_points_deduction")
public class ShelfPointsDeductionEo extends CubeBaseEo {

    /**
     * No check here keeps minPoints at or below maxPoints; a pair such as 50 and 10 is stored as
     * given, and either bound may be null.
     */
    @Column(name = "min_points")
    private Integer minPoints;

    @Column(name = "max_points")
    private Integer maxPoints;

    @Column(name = "custom")
    private Integer custom;

    @Column(name = "shelf_id")
    private Long shelfId;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "sku_id")
    private Long skuId;

    public static ShelfPointsDeductionEo newInstance() {
        return BaseEo.newInstance(ShelfPointsDeductionEo.class);
    }

    public static ShelfPointsDeductionEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ShelfPointsDeductionEo.class, extFields);
    }
}
