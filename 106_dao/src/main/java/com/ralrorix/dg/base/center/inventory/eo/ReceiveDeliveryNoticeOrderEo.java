/*
 * Maps a header row of cs_delivery_notice_order to a Lombok bean extending CubeBaseEo. It records
 * the delivering and receiving side at both logic and physics warehouse level, each as a code and
 * name pair, plus order numbers, shipping data, shop and organization fields and several Boolean
 * switches. ReceiveDeliveryNoticeOrderDetailEo maps cs_delivery_notice_order_detail and also
 * carries documentNo, but no mapped relation loads it, so header and lines are read and written
 * separately.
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
@Table(name = "cs_delivery_notice_order")
public class ReceiveDeliveryNoticeOrderEo extends CubeBaseEo {
    /**
     * shippingJson holds text exactly as stored, and this class neither parses nor validates it.
     */
    @Column(name = "shipping_json")
    private String shippingJson;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "business_type")
    private String businessType;

    /**
     * Warehouse names sit next to their codes as separate columns, so a renamed warehouse keeps
     * its old name here until the name field is set again.
     */
    @Column(name = "receive_logic_warehouse_code")
    private String receiveLogicWarehouseCode;

    @Column(name = "delivery_logic_warehouse_code")
    private String deliveryLogicWarehouseCode;

    @Column(name = "shipment_enterprise_code")
    private String shipmentEnterpriseCode;

    @Column(name = "shipment_enterprise_name")
    private String shipmentEnterpriseName;

    @Column(name = "jump_document_type")
    private String jumpDocumentType;

    @Column(name = "jump_document_name")
    private String jumpDocumentName;

    @Column(name = "receive_logic_warehouse_name")
    private String receiveLogicWarehouseName;

    @Column(name = "delivery_logic_warehouse_name")
    private String deliveryLogicWarehouseName;

    @Column(name = "relevance_table_name")
    private String relevanceTableName;

    /**
     * totalQuantity and mergeQuantity are stored columns, not sums computed from the detail lines,
     * so they stay as written even if the lines change.
     */
    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "receive_physics_warehouse_code")
    private String receivePhysicsWarehouseCode;

    @Column(name = "receive_physics_warehouse_name")
    private String receivePhysicsWarehouseName;

    @Column(name = "delivery_physics_warehouse_code")
    private String deliveryPhysicsWarehouseCode;

    @Column(name = "delivery_physics_warehouse_name")
    private String deliveryPhysicsWarehouseName;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    @Column(name = "shipping_code")
    private String shippingCode;

    @Column(name = "repair_order_no")
    private String repairOrderNo;

    @Column(name = "shop_code")
    private String shopCode;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "shipping_company")
    private String shippingCompany;

    @Column(name = "remark")
    private String remark;

    /**
     * warehouseId, warehouseCode and warehouseName form a third warehouse reference, separate from
     * the receive and delivery pairs.
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "yf_repair_order_no")
    private String yfRepairOrderNo;

    @Column(name = "source_platform_code")
    private String sourcePlatformCode;

    @Column(name = "oaid_order_source_code")
    private String oaidOrderSourceCode;

    /**
     * payTime, tradeOrderCreateTime and bizDate use java.util.Date, which is mutable. The
     * generated getters return the stored instance, so changing it changes the entity.
     */
    @Column(name = "pay_time")
    private Date payTime;

    @Column(name = "trade_order_create_time")
    private Date tradeOrderCreateTime;

    @Column(name = "exchange_platform_after_sale_order_no")
    private String exchangePlatformAfterSaleOrderNo;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "display_business_name")
    private String displayBusinessName;

    @Column(name = "display_business_type")
    private String displayBusinessType;

    @Column(name = "source_system")
    private String sourceSystem;

    @Column(name = "shipping_company_name")
    private String shippingCompanyName;

    /**
     * noBatch, autoComplete, sendWms and ignoreRepeat are boxed Booleans and can be null, so using
     * one directly in an if test throws NullPointerException when its column is null.
     */
    @Column(name = "no_batch")
    private Boolean noBatch;

    @Column(name = "total_cartons")
    private BigDecimal totalCartons;

    @Column(name = "merge_quantity")
    private BigDecimal mergeQuantity;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "biz_date")
    private Date bizDate;

    @Column(name = "auto_complete")
    private Boolean autoComplete;

    @Column(name = "send_wms")
    private Boolean sendWms;

    @Column(name = "ignore_repeat")
    private Boolean ignoreRepeat;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;
}
