/*
 * Maps cs_dispatcher_order rows, the header of a dispatcher order. It records the outbound and
 * inbound sides symmetrically: logic and physics warehouse code and name, and organization id,
 * name and code, for each side. It also stores a status, three type strings, source and external
 * references, planned in and out times, contact and address parts, and customer data. Lombok
 * generates the accessors.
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
@Table(name = "cs_dispatcher_order")
public class DispatcherOrderEo extends CubeBaseEo {
    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "transfer_order_no")
    private String transferOrderNo;

    /**
     * The field named type maps to a column also called type, distinct from orderType and subType
     * below; all three are free strings with no values fixed here.
     */
    @Column(name = "type")
    private String type;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "sub_type")
    private String subType;

    /**
     * Each side, in and out, has a logic and a physics warehouse given by code and name; nothing
     * here derives one from the other, so changing a code without its name leaves the pair out of
     * step.
     */
    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;

    @Column(name = "in_physics_warehouse_code")
    private String inPhysicsWarehouseCode;

    @Column(name = "in_physics_warehouse_name")
    private String inPhysicsWarehouseName;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "remark")
    private String remark;

    @Column(name = "biz_date")
    private Date bizDate;

    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;

    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;

    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;

    /**
     * An organization is held as id, name and the code fields further down, so one side's
     * organization spans three columns.
     */
    @Column(name = "out_organization_id")
    private Long outOrganizationId;

    @Column(name = "out_organization")
    private String outOrganization;

    @Column(name = "in_organization_id")
    private Long inOrganizationId;

    @Column(name = "in_organization")
    private String inOrganization;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "parent_order_no")
    private String parentOrderNo;

    @Column(name = "external_purchase_order_no")
    private String externalPurchaseOrderNo;

    @Column(name = "external_sale_order_no")
    private String externalSaleOrderNo;

    @Column(name = "order_src")
    private String orderSrc;

    @Column(name = "source_system")
    private String sourceSystem;

    @Column(name = "plan_in_time")
    private Date planInTime;

    @Column(name = "plan_out_time")
    private Date planOutTime;

    /**
     * noBatch is an Integer here, while InOutNoticeOrderEo declares its noBatch as Boolean, so
     * copying between the two needs a conversion.
     */
    @Column(name = "no_batch")
    private Integer noBatch;

    @Column(name = "in_organization_code")
    private String inOrganizationCode;

    @Column(name = "out_organization_code")
    private String outOrganizationCode;

    /**
     * isSendEas is an Integer flag that stays null until set.
     */
    @Column(name = "is_send_eas")
    private Integer isSendEas;

    @Column(name = "shipment_enterprise_code")
    private String shipmentEnterpriseCode;

    @Column(name = "contact")
    private String contact;

    @Column(name = "contact_phone")
    private String contactPhone;

    @Column(name = "province")
    private String province;

    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "city")
    private String city;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "area")
    private String area;

    @Column(name = "area_code")
    private String areaCode;

    @Column(name = "street")
    private String street;

    @Column(name = "address")
    private String address;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "sap_no")
    private String sapNo;

    @Column(name = "kostl")
    private String kostl;
}
