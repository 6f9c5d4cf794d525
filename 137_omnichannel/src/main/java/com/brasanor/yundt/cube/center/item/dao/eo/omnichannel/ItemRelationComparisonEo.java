/*
 * Entity mapped to table it_item_relation_comparison, declaring no fields itself and adding only
 * typed factories over BaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.omnichannel;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemRelationComparisonEo;

import java.util.Map;

import javax.persistence.Table;

@Table(name = "it_item_relation_comparison")
public class ItemRelationComparisonEo extends StdItemRelationComparisonEo {

    /**
     * Passing the class literal makes BaseEo return this subtype.
     */
    public static ItemRelationComparisonEo newInstance() {
        return BaseEo.newInstance(ItemRelationComparisonEo.class);
    }

    /**
     * Also forwards extFields to BaseEo.
     */
    public static ItemRelationComparisonEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemRelationComparisonEo.class, extFields);
    }
}
