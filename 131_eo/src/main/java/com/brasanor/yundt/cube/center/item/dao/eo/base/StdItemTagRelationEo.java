/*
 * Maps a row of it_item_tag_relation, linking a tag id to an item id and a sku id. Lombok builds
 * the accessors and an equality that also compares the inherited CubeBaseEo fields.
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
@Table(name = "it_item_tag_relation")
public class StdItemTagRelationEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "tag_id")
    private Long tagId;

    /**
     * skuId is a Long wrapper and can be null on an instance independently of itemId.
     */
    @Column(name = "sku_id")
    private Long skuId;

    public static StdItemTagRelationEo newInstance() {
        return BaseEo.newInstance(StdItemTagRelationEo.class);
    }

    public static StdItemTagRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdItemTagRelationEo.class, extFields);
    }
}
