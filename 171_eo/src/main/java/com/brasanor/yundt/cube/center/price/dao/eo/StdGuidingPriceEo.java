/*
 * Base entity for pr_guiding_price, one BigDecimal price per price item, price type and SKU id;
 * equals and hashCode include the inherited state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 指导价 EO 对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_guiding_price")
public class StdGuidingPriceEo extends CubeBaseEo {

    /**
     * Fixed serial version checked by Java serialization, so field changes alone do not invalidate
     * serialized copies.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 价格商品明细id
     */
    @Column(name = "price_item_id")
    private Long priceItemId;

    /**
     * 价格类型id
     */
    @Column(name = "price_type_id")
    private Long priceTypeId;

    /**
     * skuId
     */
    @Column(name = "sku_id")
    private Long skuId;

    /**
     * 价格
     */
    @Column(name = "price")
    private BigDecimal price;
}
