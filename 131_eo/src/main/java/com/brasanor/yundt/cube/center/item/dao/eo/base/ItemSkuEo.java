/*
 * Maps it_item_sku, adding no fields to StdItemSkuEo, whose columns it inherits; the two factories
 * produce this subtype through BaseEo.newInstance.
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
@Table(name = "it_item_sku")
public class ItemSkuEo extends StdItemSkuEo {

    public static ItemSkuEo newInstance() {
        return BaseEo.newInstance(ItemSkuEo.class);
    }

    public static ItemSkuEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemSkuEo.class, extFields);
    }
}
