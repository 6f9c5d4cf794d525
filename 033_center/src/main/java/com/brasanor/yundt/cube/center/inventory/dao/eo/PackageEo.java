/*
 * Maps rows of in_package, one package tied to a delivery order and to an order, each referenced
 * both by numeric id and by its number. The row also holds a text status, a shipping number and a
 * carrier id.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_package")
public class PackageEo extends CubeBaseEo {
    @Column(name = "delivery_order_id")
    private Long deliveryOrderId;

    @Column(name = "delivery_order_no")
    private String deliveryOrderNo;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "order_id")
    private Long orderId;

    @Column(name = "package_no")
    private String packageNo;

    @Column(name = "status")
    private String status;

    @Column(name = "shipping_no")
    private String shippingNo;

    @Column(name = "shipping_company_id")
    private Long shippingCompanyId;
}
