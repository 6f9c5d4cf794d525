/*
 * Maps it_seller_sku_price_change_log with no columns declared here, so every mapped value is
 * inherited from CubeBaseEo; Lombok adds superclass-aware equality.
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
@Table(name = "it_seller_sku_price_change_log")
public class SellerSkuPriceChangeLogEo extends CubeBaseEo {

    /**
     * The factories delegate to BaseEo.newInstance, and the second passes a map of extra fields.
     */
    public static SellerSkuPriceChangeLogEo newInstance() {
        return BaseEo.newInstance(SellerSkuPriceChangeLogEo.class);
    }

    public static SellerSkuPriceChangeLogEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(SellerSkuPriceChangeLogEo.class, extFields);
    }
}
