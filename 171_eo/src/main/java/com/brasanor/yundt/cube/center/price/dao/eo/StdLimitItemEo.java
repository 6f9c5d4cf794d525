/*
 * Base entity for pr_limit_item: each row ties a price limit document, by id and name, to one item
 * and SKU with their codes and description, a reference price, lower and upper limits and a
 * control type. All three prices are BigDecimal, so bounds keep exact decimals, and the entity
 * applies no check that lower stays below upper. Lombok @Data generates accessors, and equals and
 * hashCode also compare the inherited CubeBaseEo state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 限价商品 EO 对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_limit_item")
public class StdLimitItemEo extends CubeBaseEo {

    /**
     * Java serialization checks this fixed value; without it the id would be computed from the
     * class members, so adding a column would make older serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 限价单id
     */
    @Column(name = "price_limit_id")
    private Long priceLimitId;

    /**
     * 限价单名称
     */
    @Column(name = "price_limit_name")
    private String priceLimitName;

    /**
     * 商品id
     */
    @Column(name = "item_id")
    private Long itemId;

    /**
     * 商品编码
     */
    @Column(name = "item_code")
    private String itemCode;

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
     * 下限价
     */
    @Column(name = "lower_limit")
    private BigDecimal lowerLimit;

    /**
     * 上限价
     */
    @Column(name = "upper_limit")
    private BigDecimal upperLimit;

    /**
     * 管控类型
     */
    @Column(name = "control_type")
    private String controlType;
}
