/*
 * Maps a row of table it_black_auth_item holding an item id, a sku id and an image path; Lombok
 * generates the accessors and an equality that includes CubeBaseEo's fields.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.b2b;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_black_auth_item")
public class BlackAuthItemEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "img_path")
    private String imgPath;

    /**
     * Creation goes through BaseEo.newInstance with this class; the overload below also passes an
     * extension field map.
     */
    public static BlackAuthItemEo newInstance() {
        return BaseEo.newInstance(BlackAuthItemEo.class);
    }

    public static BlackAuthItemEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(BlackAuthItemEo.class, extFields);
    }
}
