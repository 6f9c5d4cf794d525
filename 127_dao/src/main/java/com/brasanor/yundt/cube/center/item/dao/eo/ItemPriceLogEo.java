/*
 * Maps a row of it_item_price_log holding product and code details, two BigDecimal prices, a
 * Boolean and a remark. Lombok supplies accessors and superclass-aware equality.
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
@Table(name = "it_item_price_log")
public class ItemPriceLogEo extends CubeBaseEo {

    @Column(name = "product_code")
    private String productCode;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "product_unit")
    private String productUnit;

    /**
     * afterPrice and currentPrice are independent columns; nothing here derives one from the
     * other.
     */
    @Column(name = "after_price")
    private BigDecimal afterPrice;

    @Column(name = "current_price")
    private BigDecimal currentPrice;

    /**
     * As a Boolean wrapper, together may be null, and Lombok names its getter getTogether.
     */
    @Column(name = "together")
    private Boolean together;

    @Column(name = "remark")
    private String remark;

    public static ItemPriceLogEo newInstance() {
        return BaseEo.newInstance(ItemPriceLogEo.class);
    }

    public static ItemPriceLogEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemPriceLogEo.class, extFields);
    }
}
