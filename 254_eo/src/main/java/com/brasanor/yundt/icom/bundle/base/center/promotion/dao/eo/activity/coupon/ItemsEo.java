/*
 * Maps the it_items table, with every column inherited from StdItemsEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/***
 * 　商品
 */
@Table(name = "it_items")
public class ItemsEo extends StdItemsEo {
    /**
     * 创建实例
     *
     * @return
     */
    public static ItemsEo newInstance() {
        // The class literal lets the inherited factory return an ItemsEo.
        return newInstance(ItemsEo.class);
    }
}
