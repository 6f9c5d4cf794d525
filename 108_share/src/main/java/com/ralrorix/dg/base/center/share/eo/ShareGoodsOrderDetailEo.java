/*
 * Maps one line of cs_share_goods_order_detail. The line ties a SKU and its quantity to an order
 * number.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_share_goods_order_detail")
public class ShareGoodsOrderDetailEo extends CubeBaseEo {
    /**
     * The link to the order header is by order number, not by id, so lines follow the header's
     * order_no value.
     */
    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    /**
     * This is a second BigDecimal alongside quantity. Nothing in the shown code derives either
     * value from the other.
     */
    @Column(name = "inventory_quantity")
    private BigDecimal inventoryQuantity;
}
