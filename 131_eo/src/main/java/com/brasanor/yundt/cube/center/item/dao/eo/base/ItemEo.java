/*
 * Maps table it_item, the same table StdItemEo names, adding no fields; all item columns are
 * inherited and the factories return ItemEo through BaseEo.newInstance.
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
@Table(name = "it_item")
public class ItemEo extends StdItemEo {

    public static ItemEo newInstance() {
        return BaseEo.newInstance(ItemEo.class);
    }

    public static ItemEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemEo.class, extFields);
    }
}
