/*
 * Maps it_item_bundle_relation with no fields of its own; the item, sku, sub-sku, sub-item and num
 * columns come from StdItemBundleRelationEo, and the factories return this subtype via
 * BaseEo.newInstance.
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
@Table(name = "it_item_bundle_relation")
public class ItemBundleRelationEo extends StdItemBundleRelationEo {

    public static ItemBundleRelationEo newInstance() {
        return BaseEo.newInstance(ItemBundleRelationEo.class);
    }

    public static ItemBundleRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemBundleRelationEo.class, extFields);
    }
}
