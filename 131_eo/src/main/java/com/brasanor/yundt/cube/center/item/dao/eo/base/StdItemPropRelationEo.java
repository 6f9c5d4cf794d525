/*
 * Maps a row of it_item_prop_relation, which links an item to a property name id, a property group
 * id and a seller id. The property value itself is kept as free text, and accessors and equality
 * come from Lombok and include CubeBaseEo fields.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_prop_relation")
public class StdItemPropRelationEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "prop_group_id")
    private Long propGroupId;

    /**
     * The value is a String, while the property name and group are held only as Long ids.
     */
    @Column(name = "prop_value")
    private String propValue;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "prop_name_id")
    private Long propNameId;

    public static StdItemPropRelationEo newInstance() {
        return BaseEo.newInstance(StdItemPropRelationEo.class);
    }

    public static StdItemPropRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdItemPropRelationEo.class, extFields);
    }
}
