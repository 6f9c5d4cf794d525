/*
 * Maps it_item_tag_relation without fields of its own, inheriting every mapped column from
 * StdItemTagRelationEo; the static factories build ItemTagRelationEo through BaseEo.newInstance,
 * one of them also forwarding an extFields map.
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
@Table(name = "it_item_tag_relation")
public class ItemTagRelationEo extends StdItemTagRelationEo {

    public static ItemTagRelationEo newInstance() {
        return BaseEo.newInstance(ItemTagRelationEo.class);
    }

    public static ItemTagRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemTagRelationEo.class, extFields);
    }
}
