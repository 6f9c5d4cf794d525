/*
 * Cycle-buy item entity mapped to it_item_cycle_buy, created through BaseEo factories that receive
 * this class literal.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.cyclebuy;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Table;

/**
 * 周期购商品
 */
@Table(name="it_item_cycle_buy")
public class ItemCycleBuyEo extends StdItemCycleBuyEo {
    public static ItemCycleBuyEo newInstance() {
        return BaseEo.newInstance(ItemCycleBuyEo.class);
    }

    /**
     * Overload that forwards the caller's extFields map to the BaseEo factory along with this
     * class.
     */
    public static ItemCycleBuyEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemCycleBuyEo.class, extFields);
    }
}
