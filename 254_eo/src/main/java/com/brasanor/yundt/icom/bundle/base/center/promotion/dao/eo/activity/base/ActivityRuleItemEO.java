/*
 * Maps one mk_activity_rule_item row: an item, a SKU and a shop attached to an activity id, with
 * subType, a free-form attr string, num and price. JPA maps the columns, and Lombok supplies
 * accessors plus equality that includes the superclass fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the mk_activity_rule_item table shared by its entity. */
@Table(name = "mk_activity_rule_item")
@Data
@EqualsAndHashCode(callSuper = true)
public class ActivityRuleItemEO extends com.brasanor.cube.framework.eo.CubeBaseEo {

    /**
     * Typed factory over the inherited newInstance(Class); it returns this subtype without a cast.
     */
    public static ActivityRuleItemEO newInstance() {
        return newInstance(ActivityRuleItemEO.class);
    }

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "sub_type")
    private Integer subType;

    @Column(name = "attr")
    private String attr;

    @Column(name = "shop_name")
    private String shopName;

    /**
     * num is a Long and price a BigDecimal. Equality on price follows BigDecimal.equals, so 10.0
     * and 10.00 make two rows unequal.
     */
    @Column(name = "num")
    private Long num;

    @Column(name = "price")
    private BigDecimal price;

}
