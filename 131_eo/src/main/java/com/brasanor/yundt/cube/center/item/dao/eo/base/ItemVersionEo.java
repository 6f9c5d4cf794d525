/*
 * Maps it_item_version rows, each tying an itemId to a snapshot string and a Long version, with
 * CubeBaseEo's columns inherited; factories create instances via BaseEo.newInstance.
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
@Table(name = "it_item_version")
public class ItemVersionEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "snapshot")
    private String snapshot;

    /**
     * Nothing here increments or orders version; whatever writes the row sets it.
     */
    @Column(name = "version")
    private Long version;

    public static ItemVersionEo newInstance() {
        return BaseEo.newInstance(ItemVersionEo.class);
    }

    public static ItemVersionEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemVersionEo.class, extFields);
    }
}
