/*
 * Maps a row of it_item_channel through javax.persistence column names; Lombok's @Data supplies
 * accessors, and equals and hashCode also compare superclass state. Each row holds item, SKU and
 * shelf ids with a platform id and name and an item code.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_channel")
public class ItemChannelEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "platform_name")
    private String platformName;

    @Column(name = "platform_id")
    private Long platformId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "shelf_id")
    private Long shelfId;

    @Column(name = "item_code")
    private String itemCode;

    /**
     * Delegates to BaseEo.newInstance with this class; the map overload below also passes extra
     * fields.
     */
    public static ItemChannelEo newInstance() {
        return BaseEo.newInstance(ItemChannelEo.class);
    }

    public static ItemChannelEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemChannelEo.class, extFields);
    }
}
