/*
 * Maps cs_out_notice_order rows, the header of a notice order, holding document and reference
 * numbers, in and out warehouses, shop, carrier data, push state and several business timestamps.
 * Lombok generates accessors over plain columns, and shipping details appear both as the
 * shippingJson string and as separate shipping columns. InOutNoticeOrderDetailEo has the same
 * documentNo, preOrderNo, relevanceNo, externalOrderNo and wmsOrderNo columns, so headers and
 * lines can be matched on them.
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
@Table(name = "cs_out_notice_order")
public class InOutNoticeOrderEo extends CubeBaseEo {
    /**
     * shippingJson is stored as a plain String, and nothing here keeps it in step with
     * shippingCode, shippingCompany and shippingCompanyName.
     */
    @Column(name = "shipping_json")
    private String shippingJson;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "relevance_table_name")
    private String relevanceTableName;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;

    @Column(name = "in_physics_warehouse_code")
    private String inPhysicsWarehouseCode;

    @Column(name = "in_physics_warehouse_name")
    private String inPhysicsWarehouseName;

    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    /**
     * pushStatus, pushMsg, pushTime and afreshPush together record the push state; afreshPush is
     * an Integer, so null and 0 are distinct values.
     */
    @Column(name = "push_status")
    private String pushStatus;

    @Column(name = "push_msg")
    private String pushMsg;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "remark")
    private String remark;

    /**
     * noBatch is a Boolean here but an Integer in DispatcherOrderEo; being a wrapper it can be
     * null, and unboxing it in a condition without a null check throws NullPointerException.
     */
    @Column(name = "no_batch")
    private Boolean noBatch;

    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "shipment_enterprise_code")
    private String shipmentEnterpriseCode;

    /**
     * warehouseId, warehouseCode and warehouseName describe one warehouse apart from the in and
     * out logic and physics warehouse columns above.
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "shop_code")
    private String shopCode;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;

    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;

    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;

    @Column(name = "shipping_code")
    private String shippingCode;

    @Column(name = "shipping_company")
    private String shippingCompany;

    @Column(name = "shipping_company_name")
    private String shippingCompanyName;

    /**
     * displayBusinessType with displayBusinessName, and jumpDocumentType with jumpDocumentName,
     * are code-and-name pairs kept separately from businessType and orderType.
     */
    @Column(name = "display_business_type")
    private String displayBusinessType;

    @Column(name = "jump_document_type")
    private String jumpDocumentType;

    @Column(name = "jump_document_name")
    private String jumpDocumentName;

    @Column(name = "display_business_name")
    private String displayBusinessName;

    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    @Column(name = "shipment_enterprise_name")
    private String shipmentEnterpriseName;

    @Column(name = "push_time")
    private Date pushTime;

    @Column(name = "afresh_push")
    private Integer afreshPush;

    @Column(name = "source_platform_code")
    private String sourcePlatformCode;

    @Column(name = "send_external_time")
    private Date sendExternalTime;

    @Column(name = "pay_time")
    private Date payTime;

    @Column(name = "trade_order_create_time")
    private Date tradeOrderCreateTime;

    /**
     * sendExternalFlag is a String rather than an Integer or Boolean flag, so compare it by value
     * with equals.
     */
    @Column(name = "send_external_flag")
    private String sendExternalFlag;

    @Column(name = "total_cartons")
    private BigDecimal totalCartons;

    @Column(name = "merge_quantity")
    private BigDecimal mergeQuantity;

    @Column(name = "oaid_order_source_code")
    private String oaidOrderSourceCode;

    @Column(name = "yf_repair_order_no")
    private String yfRepairOrderNo;

    @Column(name = "exchange_platform_after_sale_order_no")
    private String exchangePlatformAfterSaleOrderNo;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "biz_date")
    private Date bizDate;
}
