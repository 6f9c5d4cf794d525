/*
 * Maps it_item_seller_sku_price with no columns of its own, so every mapped value comes from
 * CubeBaseEo; Lombok adds superclass-aware equality.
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
@Table(name = "it_item_seller_sku_price")
public class ItemSellerSkuPriceEo extends CubeBaseEo {

    /**
     * The factories delegate to BaseEo.newInstance, and the second passes extra fields as a map.
     */
    public static ItemSellerSkuPriceEo newInstance() {
        return BaseEo.newInstance(ItemSellerSkuPriceEo.class);
    }

    public static ItemSellerSkuPriceEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemSellerSkuPriceEo.class, extFields);
    }
}
