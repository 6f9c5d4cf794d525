/*
 * Holds one row of pr_price_item, which links a price document, through priceId, to a shop, an
 * item and a SKU. Each row carries three BigDecimal price columns and an Integer quantity range.
 * Lombok @Data supplies getters, setters and toString. Because callSuper is true, equals and
 * hashCode also include the fields inherited from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价格商品明细 EO 对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_price_item")
public class StdPriceItemEo extends CubeBaseEo {

    /**
     * Explicit serialization version, used by Java serialization in place of a computed one, so
     * adding or removing a field does not change it by itself.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 价格单id
     */
    @Column(name = "price_id")
    private Long priceId;

    /**
     * 店铺id
     */
    @Column(name = "shop_id")
    private Long shopId;

    /**
     * 商品id
     */
    @Column(name = "item_id")
    private Long itemId;

    /**
     * 商品名称
     */
    @Column(name = "item_name")
    private String itemName;

    /**
     * skuId
     */
    @Column(name = "sku_id")
    private Long skuId;

    /**
     * sku编码
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * sku名称
     */
    @Column(name = "sku_name")
    private String skuName;

    /**
     * sku描述
     */
    @Column(name = "sku_desc")
    private String skuDesc;

    /**
     * 价格
     */
    @Column(name = "item_price")
    private BigDecimal itemPrice;

    /**
     * 基础价
     */
    @Column(name = "base_price")
    private BigDecimal basePrice;

    /**
     * 成本价
     */
    @Column(name = "cost_price")
    private BigDecimal costPrice;

    /**
     * 数量下限
     */
    @Column(name = "lower_limit")
    private Integer lowerLimit;

    /**
     * 数量上限
     */
    @Column(name = "upper_limit")
    private Integer upperLimit;
}
