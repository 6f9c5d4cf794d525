/*
 * Maps cs_out_result_order rows, the header of an in/out result order, and is the entity served
 * both by InOutResultOrderMapper and by IInOutResultOrderDas with its Long primary key. It records
 * references, warehouses on each side, shop, carrier and shipping data, totals, overcharge data,
 * the in/out time and business date. Lombok generates accessors, and the class adds only columns
 * to CubeBaseEo.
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
@Table(name = "cs_out_result_order")
public class InOutResultOrderEo extends CubeBaseEo {
    /**
     * As on InOutNoticeOrderEo, shipping data is stored both as the shippingJson string and as
     * separate shipping columns further down, and nothing here keeps them in step.
     */
    @Column(name = "shipping_json")
    private String shippingJson;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "sap_no")
    private String sapNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "shipping_company")
    private String shippingCompany;

    @Column(name = "in_out_time")
    private Date inOutTime;

    @Column(name = "shipping_code")
    private String shippingCode;

    /**
     * wmsOrderNo and wmsNo are two distinct columns; setting one does not fill the other.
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

    @Column(name = "remark")
    private String remark;

    @Column(name = "shop_code")
    private String shopCode;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "document_no")
    private String documentNo;

    /**
     * totalQuantity, totalWeight, totalVolume, totalCartons and mergeQuantity are stored values,
     * not computed from detail rows by this class, so they stay as written until updated.
     */
    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "over_charge_reason")
    private String overChargeReason;

    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;

    @Column(name = "consignment_no")
    private String consignmentNo;

    @Column(name = "extension_external")
    private String extensionExternal;

    @Column(name = "shipping_type")
    private String shippingType;

    @Column(name = "un_over_charge_time")
    private Date unOverChargeTime;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "overcharge_quantity")
    private BigDecimal overchargeQuantity;

    @Column(name = "receiveless_quantity")
    private BigDecimal receivelessQuantity;

    @Column(name = "order_classify")
    private String orderClassify;

    @Column(name = "total_cartons")
    private BigDecimal totalCartons;

    @Column(name = "merge_quantity")
    private BigDecimal mergeQuantity;

    @Column(name = "estimated_time")
    private Date estimatedTime;

    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;

    @Column(name = "dispatcher_status")
    private String dispatcherStatus;

    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;

    @Column(name = "total_weight")
    private BigDecimal totalWeight;

    @Column(name = "total_volume")
    private BigDecimal totalVolume;

    @Column(name = "in_physics_warehouse_code")
    private String inPhysicsWarehouseCode;

    @Column(name = "over_charge_time")
    private Date overChargeTime;

    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;

    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "in_physics_warehouse_name")
    private String inPhysicsWarehouseName;

    /**
     * warehouseId, warehouseCode and warehouseName form a third warehouse reference beside the in
     * and out logic and physics ones, matching the same trio on InOutNoticeOrderEo.
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "shop_id")
    private Long shopId;

    /**
     * bizDate is a java.util.Date and Lombok returns the stored instance, so callers that mutate
     * it change the entity.
     */
    @Column(name = "biz_date")
    private Date bizDate;
}
