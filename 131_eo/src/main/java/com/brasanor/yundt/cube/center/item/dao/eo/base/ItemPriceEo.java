/*
 * Maps it_item_price without fields of its own, so its columns are those inherited from
 * StdItemPriceEo; both static factories create this subtype through BaseEo.newInstance, one also
 * passing extFields.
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
@Table(name = "it_item_price")
public class ItemPriceEo extends StdItemPriceEo {

    public static ItemPriceEo newInstance() {
        return BaseEo.newInstance(ItemPriceEo.class);
    }

    public static ItemPriceEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemPriceEo.class, extFields);
    }
}
