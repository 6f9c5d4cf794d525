/*
 * Maps in_ref_delivery_order, pairing an order number with a delivery number; both sides are text
 * numbers, not numeric ids.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_ref_delivery_order")
public class RefDeliveryOrderEo extends CubeBaseEo {
    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "delivery_no")
    private String deliveryNo;
}
