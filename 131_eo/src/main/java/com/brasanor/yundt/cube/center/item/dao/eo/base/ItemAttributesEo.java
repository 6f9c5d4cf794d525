/*
 * Maps it_item_attributes, which keeps an itemId with two text columns, attrs and searchAttrs,
 * beside CubeBaseEo's inherited columns; the BaseEo-backed factories create instances.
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
@Table(name = "it_item_attributes")
public class ItemAttributesEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    /**
     * Both attrs and searchAttrs are plain Strings; this class neither parses nor validates their
     * content.
     */
    @Column(name = "attrs")
    private String attrs;

    @Column(name = "search_attrs")
    private String searchAttrs;

    public static ItemAttributesEo newInstance() {
        return BaseEo.newInstance(ItemAttributesEo.class);
    }

    public static ItemAttributesEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemAttributesEo.class, extFields);
    }
}
