/*
 * Maps the same it_seller_sku_price table as StdSellerSkuPriceEo and adds no columns, so all of
 * its values are inherited from that class.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_seller_sku_price")
public class SellerSkuPriceEo extends StdSellerSkuPriceEo {

    /**
     * These static factories hide the parent's, so they return this subtype.
     */
    public static SellerSkuPriceEo newInstance() {
        return BaseEo.newInstance(SellerSkuPriceEo.class);
    }

    public static SellerSkuPriceEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(SellerSkuPriceEo.class, extFields);
    }
}
