/*
 * Maps a row of it_seller_sku_price: customer, SKU, item, seller and shop ids with a supply price
 * and a retail price. SellerSkuPriceEo extends this class onto the same table.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_seller_sku_price")
public class StdSellerSkuPriceEo extends CubeBaseEo {

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "shop_id")
    private Long shopId;

    /**
     * supplyPrice and retailPrice are independent BigDecimal columns.
     */
    @Column(name = "supply_price")
    private BigDecimal supplyPrice;

    @Column(name = "retail_price")
    private BigDecimal retailPrice;

    /**
     * Returns this base type; SellerSkuPriceEo declares its own factories for the subtype.
     */
    public static StdSellerSkuPriceEo newInstance() {
        return BaseEo.newInstance(StdSellerSkuPriceEo.class);
    }

    public static StdSellerSkuPriceEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdSellerSkuPriceEo.class, extFields);
    }
}
