/*
 * Maps the header of the cs_delivery_result_order table to a Lombok bean. It holds status, linked
 * numbers, warehouse and organization references, and the shipping company, its code and a
 * shipping code. No factory method is declared, so instances come from the implicit no-argument
 * constructor, which leaves every field declared here null.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_delivery_result_order")
public class CsDeliveryResultOrderEo extends CubeBaseEo {
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "business_type")
    private String businessType;

    /**
     * warehouseId is a Long and warehouseCode a String; the class keeps no link between them.
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "delivery_physics_warehouse_code")
    private String deliveryPhysicsWarehouseCode;

    @Column(name = "delivery_physics_warehouse_name")
    private String deliveryPhysicsWarehouseName;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * shippingCompany and shippingCompanyCode are separate Strings; setting one leaves the other
     * unchanged.
     */
    @Column(name = "shipping_company")
    private String shippingCompany;

    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;

    @Column(name = "shipping_code")
    private String shippingCode;
}
