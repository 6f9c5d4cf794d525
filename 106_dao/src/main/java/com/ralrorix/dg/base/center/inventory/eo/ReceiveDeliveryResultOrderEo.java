/*
 * Maps a header row of cs_delivery_result_order to a Lombok bean extending CubeBaseEo. It carries
 * order numbers, status and type strings, delivering and receiving warehouses at logic and physics
 * level, shipping data, totals and organization fields. Its lines map to
 * cs_delivery_result_order_detail through a separate class with no mapped relation here, so
 * loading a header does not load its lines.
 */
package com.ralrorix.dg.base.center.inventory.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_delivery_result_order")
public class ReceiveDeliveryResultOrderEo extends CubeBaseEo {
    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "delivery_logic_warehouse_code")
    private String deliveryLogicWarehouseCode;

    @Column(name = "receive_logic_warehouse_code")
    private String receiveLogicWarehouseCode;

    @Column(name = "remark")
    private String remark;

    @Column(name = "shipping_company")
    private String shippingCompany;

    /**
     * wmsOrderNo and wmsNo are two distinct columns, and setting one does not fill the other.
     */
    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    @Column(name = "wms_no")
    private String wmsNo;

    @Column(name = "relevance_table_name")
    private String relevanceTableName;

    @Column(name = "display_business_type")
    private String displayBusinessType;

    @Column(name = "display_business_name")
    private String displayBusinessName;

    @Column(name = "jump_document_type")
    private String jumpDocumentType;

    @Column(name = "jump_document_name")
    private String jumpDocumentName;

    @Column(name = "document_no")
    private String documentNo;

    /**
     * totalQuantity and mergeQuantity are stored as written, not summed from the detail lines, so
     * they can differ from the lines if only one side is updated.
     */
    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "merge_quantity")
    private BigDecimal mergeQuantity;

    /**
     * shippingJson is kept as raw text next to shippingType and shippingCode, and nothing here
     * keeps the three consistent.
     */
    @Column(name = "shipping_json")
    private String shippingJson;

    @Column(name = "shipping_type")
    private String shippingType;

    @Column(name = "shipping_code")
    private String shippingCode;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "delivery_logic_warehouse_name")
    private String deliveryLogicWarehouseName;

    @Column(name = "receive_logic_warehouse_name")
    private String receiveLogicWarehouseName;

    @Column(name = "delivery_physics_warehouse_code")
    private String deliveryPhysicsWarehouseCode;

    @Column(name = "delivery_physics_warehouse_name")
    private String deliveryPhysicsWarehouseName;

    @Column(name = "receive_physics_warehouse_code")
    private String receivePhysicsWarehouseCode;

    @Column(name = "receive_physics_warehouse_name")
    private String receivePhysicsWarehouseName;

    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;

    /**
     * warehouseCode and warehouseName join warehouseId as a warehouse reference, separate from the
     * delivery and receive pairs.
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    /**
     * bizDate is a mutable java.util.Date that the generated getter returns by reference.
     */
    @Column(name = "biz_date")
    private Date bizDate;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;
}
