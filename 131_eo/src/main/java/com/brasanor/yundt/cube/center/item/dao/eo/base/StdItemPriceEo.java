/*
 * Maps a row of it_item_price: a price for an item or sku, with its type, name, currency and an
 * active flag. It uses the same Lombok accessors and superclass-aware equality as the other
 * entities here.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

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
@Table(name = "it_item_price")
public class StdItemPriceEo extends CubeBaseEo {

    /**
     * BigDecimal keeps the amount exact in decimal, so no binary floating-point rounding enters a
     * stored price.
     */
    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "price_type")
    private String priceType;

    @Column(name = "is_actived")
    private Integer isActived;

    @Column(name = "name")
    private String name;

    @Column(name = "currency")
    private String currency;

    public static StdItemPriceEo newInstance() {
        return BaseEo.newInstance(StdItemPriceEo.class);
    }

    public static StdItemPriceEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdItemPriceEo.class, extFields);
    }
}
