/*
 * Maps one row of it_item_medias to a mutable entity holding an item id, a sku id, a path and a
 * file type. Lombok generates the accessors, and equality also takes in the fields inherited from
 * CubeBaseEo.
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
@Table(name = "it_item_medias")
public class StdItemMediasEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "path_1")
    private String path1;

    @Column(name = "file_type")
    private Integer fileType;

    @Column(name = "sku_id")
    private Long skuId;

    /**
     * Delegates to BaseEo.newInstance with this class literal, so callers get this exact type
     * rather than the base entity.
     */
    public static StdItemMediasEo newInstance() {
        return BaseEo.newInstance(StdItemMediasEo.class);
    }

    public static StdItemMediasEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdItemMediasEo.class, extFields);
    }
}
