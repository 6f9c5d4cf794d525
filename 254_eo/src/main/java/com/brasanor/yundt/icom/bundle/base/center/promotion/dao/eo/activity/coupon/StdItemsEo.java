/*
 * Maps one it_items row: item code, name, unit, stock, base price and rate, activity price and
 * rate, and category codes with descriptions under four field prefixes (category, s, m, b). Lombok
 * supplies accessors and equality that includes the superclass fields. Prices and rates are
 * BigDecimal, so that equality is scale-sensitive.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the it_items table shared by its entity. */
@Table(name = "it_items")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdItemsEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "unit")
    private String unit;

    @Column(name = "stock")
    private Long stock;

    @Column(name = "rate")
    private BigDecimal rate;

    @Column(name = "activity_price")
    private BigDecimal activityPrice;

    @Column(name = "activity_rate")
    private BigDecimal activityRate;

    @Column(name = "category")
    private String category;

    @Column(name = "category_desc")
    private String categoryDesc;

    /**
     * Lombok names these accessors getSCategory and setSCategory, and likewise getMCategory and
     * getBCategory, so callers must use that capitalization.
     */
    @Column(name = "s_category")
    private String sCategory;

    @Column(name = "s_category_desc")
    private String sCategoryDesc;

    @Column(name = "m_category")
    private String mCategory;

    @Column(name = "m_category_desc")
    private String mCategoryDesc;

    @Column(name = "b_category")
    private String bCategory;

    @Column(name = "b_category_desc")
    private String bCategoryDesc;

}
