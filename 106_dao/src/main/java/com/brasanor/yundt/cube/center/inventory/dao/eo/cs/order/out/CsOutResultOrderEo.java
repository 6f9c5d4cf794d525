/*
 * Maps the header of the cs_out_result_order table to a Lombok bean. It groups the order status
 * and linked numbers, warehouse references (both as id, code and name and as out physical and
 * logical pairs), organization and shop, shipping details, and totals for quantity, volume,
 * weight, cartons and merge quantity. Each field is an independent column; nothing here derives a
 * total or keeps a code matched to its name.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out;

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
public class CsOutResultOrderEo extends CubeBaseEo {
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "extension_external")
    private String extensionExternal;

    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;

    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;

    /**
     * deliveryResultOrderNo is a plain String; nothing in this class links it to a
     * CsDeliveryResultOrderEo row.
     */
    @Column(name = "delivery_result_order_no")
    private String deliveryResultOrderNo;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "total_volume")
    private BigDecimal totalVolume;

    @Column(name = "total_weight")
    private BigDecimal totalWeight;

    @Column(name = "estimated_time")
    private Date estimatedTime;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "business_type")
    private String businessType;

    /**
     * distributorDelivery is a Boolean wrapper; null means unset, and unboxing it without a check
     * throws NullPointerException.
     */
    @Column(name = "distributor_delivery")
    private Boolean distributorDelivery;

    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;

    @Column(name = "wms_no")
    private String wmsNo;

    @Column(name = "shipping_code")
    private String shippingCode;

    @Column(name = "shipping_company")
    private String shippingCompany;

    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;

    @Column(name = "shipping_type")
    private String shippingType;

    @Column(name = "total_cartons")
    private BigDecimal totalCartons;

    /**
     * mergeQuantity is a BigDecimal here but a String in CsDeliveryNoticeOrderEo, so copying it
     * across needs a conversion.
     */
    @Column(name = "merge_quantity")
    private BigDecimal mergeQuantity;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "shop_name")
    private String shopName;

    public static CsOutResultOrderEo newInstance() {
        return new CsOutResultOrderEo();
    }
}
