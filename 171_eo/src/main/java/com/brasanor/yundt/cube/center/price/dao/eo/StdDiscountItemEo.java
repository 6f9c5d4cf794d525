/*
 * Base entity for pr_discount_item: each row ties a discount document id to one item and SKU with
 * their codes and names and its own BigDecimal discount; equals and hashCode also compare the
 * inherited CubeBaseEo state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 折扣商品 EO 对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_discount_item")
public class StdDiscountItemEo extends CubeBaseEo {

    /**
     * Java serialization checks this fixed value, so adding columns does not by itself break
     * reading previously serialized copies.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 折扣单id
     */
    @Column(name = "discount_id")
    private Long discountId;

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
     * sku名称
     */
    @Column(name = "sku_name")
    private String skuName;

    /**
     * 折扣
     */
    @Column(name = "discount")
    private BigDecimal discount;
}
