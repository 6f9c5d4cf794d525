/*
 * Binds this entity class to table it_item_relation_comparison, and creates instances through
 * BaseEo factory calls that receive ItemRelationComparisonEo.class rather than through a
 * constructor.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Table;

@Table(name="it_item_relation_comparison")
public class ItemRelationComparisonEo extends StdItemRelationComparisonEo {
    public static ItemRelationComparisonEo newInstance() {
        return BaseEo.newInstance(ItemRelationComparisonEo.class);
    }

    /**
     * Overload that forwards the caller's extFields map to the BaseEo factory along with this
     * class.
     */
    public static ItemRelationComparisonEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemRelationComparisonEo.class, extFields);
    }
}
