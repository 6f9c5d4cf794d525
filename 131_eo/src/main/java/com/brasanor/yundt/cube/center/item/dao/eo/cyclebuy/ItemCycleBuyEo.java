/*
 * Maps the it_item_cycle_buy table through StdItemCycleBuyEo, and its factory simply calls the
 * no-argument constructor.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.cyclebuy;

import javax.persistence.Table;

/**
 * 循环购数据模型
 *
 */
@Table(name = "it_item_cycle_buy")
public class ItemCycleBuyEo extends StdItemCycleBuyEo {

    public static ItemCycleBuyEo newInstance() {
        return new ItemCycleBuyEo();
    }

}
