/*
 * Maps it_item_prop_relation with no fields declared here; columns come from
 * StdItemPropRelationEo, and the factories return ItemPropRelationEo instances via
 * BaseEo.newInstance, with or without an extFields map.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_prop_relation")
public class ItemPropRelationEo extends StdItemPropRelationEo {

    public static ItemPropRelationEo newInstance() {
        return BaseEo.newInstance(ItemPropRelationEo.class);
    }

    public static ItemPropRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemPropRelationEo.class, extFields);
    }
}
