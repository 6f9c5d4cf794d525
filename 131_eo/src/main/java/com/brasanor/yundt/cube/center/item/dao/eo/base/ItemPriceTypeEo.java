/*
 * Maps it_item_price_type rows, each a code with a name on top of CubeBaseEo's columns; instances
 * are built by the two factories via BaseEo.newInstance.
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
@Table(name = "it_item_price_type")
public class ItemPriceTypeEo extends CubeBaseEo {

    /**
     * Nothing in this class keeps code unique or non-null; both fields accept any String.
     */
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    public static ItemPriceTypeEo newInstance() {
        return BaseEo.newInstance(ItemPriceTypeEo.class);
    }

    public static ItemPriceTypeEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemPriceTypeEo.class, extFields);
    }
}
