/*
 * Holds one row of the cs_transfer_order table as a mutable bean. Each private field is bound to a
 * column through @Column, and Lombok's @Getter and @Setter generate a public accessor pair for
 * every field, including the one field that has no @Column. The class has no logic of its own, so
 * whatever keeps its fields consistent lives in the code that fills it, for example warehouse
 * codes against their names or an organization id against its name and code. Only bizDate is
 * marked for MyBatis-Plus insert auto-fill, which a registered meta-object handler performs at
 * insert time; every other field is written exactly as set.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 转储单
 */
@Table(name = "cs_transfer_order")
@Getter
@Setter
public class CsTransferOrderEo extends CubeBaseEo {

    /**
     * 转储单号(唯一标示)
     */
    @Column(name = "transfer_order_no")
    private String transferOrderNo;

    /**
     * 关联单号:前置计销存单号
     */
    @Column(name = "pre_order_no")
    private String preOrderNo;

    /**
     * 父转储号
     */
    @Column(name = "parent_order_no")
    private String parentOrderNo;

    /**
     * 外部采购单号:外部系统采购单号
     */
    @Column(name = "external_purchase_order_no")
    private String externalPurchaseOrderNo;


    /**
     * 外部销售单号:外部系统销售单号
     */
    @Column(name = "external_sale_order_no")
    private String externalSaleOrderNo;

    /**
     * 单据来源:转储订单来源(OMS ，IOC等)
     */
    @Column(name = "order_src")
    private String orderSrc;

    /**
     * 订单状态
     */
    @Column(name = "order_status")
    private String orderStatus;

    /**
     * 转出逻辑仓编号
     */
    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    /**
     * 转出逻辑仓
     */
    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;

    /**
     * 转入逻辑仓编号
     */
    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    /**
     * 转入逻辑仓
     */
    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;

    /**
     * 转出实体仓编号
     */
    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;

    /**
     * 转出实体仓名称
     */
    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;

    /**
     * 转入实体仓编号
     */
    @Column(name = "in_physics_warehouse_code")
    private String inPhysicsWarehouseCode;

    /**
     * 转入实体仓名称
     */
    @Column(name = "in_physics_warehouse_name")
    private String inPhysicsWarehouseName;

    /**
     * 转出组织
     */
    @Column(name = "out_organization")
    private String outOrganization;

    /**
     * 转出组织Id
     */
    @Column(name = "out_organization_id")
    private Long outOrganizationId;

    /**
     * 转入组织
     */
    @Column(name = "in_organization")
    private String inOrganization;

    /**
     * 转入组织id
     */
    @Column(name = "in_organization_id")
    private Long inOrganizationId;

    /**
     * 借入人(转出人)
     */
    @Column(name = "borrower")
    private String borrower;

    /**
     * 转出人id
     */
    @Column(name = "borrower_id")
    private Long borrowerId;

    /**
     * 借出人（转入人）
     */
    @Column(name = "requester")
    private String requester;

    /**
     * 转入人id
     */
    @Column(name = "requester_id")
    private Long requesterId;

    /**
     * 商品总数(总数量)
     */
    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    /**
     * 单据类型
     */
    @Column(name = "type")
    private String type;

    /**
     * 单据小类
     * 仅当类型为BACK_EXPRESS(包裹单退货回传转储)或者BACK_EXPRESS_RECEIVE时有效
     * 1-E3调用， 2-菜鸟回传
     */
    @Column(name = "sub_type")
    private String subType;

    /**
     * 源单系统
     */
    @Column(name = "source_system")
    private String sourceSystem;

    /**
     * 计划发货时间
     */
    @Column(name = "plan_out_time")
    private Date planOutTime;

    /**
     * 计划收货时间
     */
    @Column(name = "plan_in_time")
    private Date planInTime;

    /**
     * 是否启用批次商品
     * 1:需要 ,0: 不需要
     */
    @Column(name = "no_batch")
    private Integer noBatch;

    /**
     * 业务日期
     */
    @Column(name = "biz_date")
    @TableField(fill = FieldFill.INSERT)
    private Date bizDate;


    /**
     * orderCode
     * 关联销售单号
     */
    @Column(name = "sale_order_no")
    private String saleOrderNo;

    /**
     * Has no doc of its own but follows the pattern of next_physics_warehouse_code and next_type
     * below: a plain String code stored in next_logic_warehouse_code. Nothing in the entity
     * requires it to be set together with those two fields or to match an existing warehouse.
     */
    @Column(name = "next_logic_warehouse_code")
    private String nextLogicWarehouseCode;

    /**
     * nextPhysicsWarehouseCode
     * 下一个入库物理仓代码
     */
    @Column(name = "next_physics_warehouse_code")
    private String nextPhysicsWarehouseCode;

    /**
     * 	nextType
     * 下一个入库订单类型
     */
    @Column(name = "next_type")
    private String nextType;

    /**
     * province
     * 省
     */
    @Column(name = "province")
    private String province;

    /**
     * provinceCode
     * 省code
     */
    @Column(name = "province_code")
    private String provinceCode;

    /**
     * city
     * 市
     */
    @Column(name = "city")
    private String city;

    /**
     * cityCode
     * 市code
     */
    @Column(name = "city_code")
    private String cityCode;

    /**
     * area
     * 区/县
     */
    @Column(name = "area")
    private String area;

    /**
     * areaCode
     * 区/县code
     */
    @Column(name = "area_code")
    private String areaCode;

    /**
     * address
     * 详细地址
     */
    @Column(name = "address")
    private String address;

    /**
     * contact
     * 联系人
     */
    @Column(name = "contact")
    private String contact;

    /**
     * contactPhone
     * 联系电话
     */
    @Column(name = "contact_phone")
    private String contactPhone;

    /**
     * Stored in source_shipment_enterprise_code, a separate column from shipment_enterprise_code
     * further down. The two are independent String values, and the entity never copies one into
     * the other, so each must be set on its own.
     */
    @Column(name = "source_shipment_enterprise_code")
    private String sourceShipmentEnterpriseCode;


    /**
     * shipmentSourceId
     * 电商渠道id
     */
    @Column(name = "shipment_source_id")
    private Long shipmentSourceId;

    /**
     * shipmentSourceStatus
     * 电商订单状态
     */
    @Column(name = "shipment_source_status")
    private String shipmentSourceStatus;
    /**
     * street
     * 街道
     */
    @Column(name = "street")
    private String street;

    /**
     * customerCode
     * 客户编码
     */
    @Column(name = "customer_code")
    private String customerCode;

    /**
     * customerName
     * 客户名称
     */
    @Column(name = "customer_name")
    private String customerName;


    /**
     * sapNO
     * sapNO
     */
    @Column(name = "sap_no")
    private String sapNO;

    /**
     * kostl
     * 成本中心
     */
    @Column(name = "kostl")
    private String kostl;

    /**
     * sinceDeliveryFlag
     * 是否送店
     */
    @Column(name = "since_delivery_flag")
    private Integer sinceDeliveryFlag;

    /**
     * sinceReceiveFlag
     * 自营店收货
     */
    @Column(name = "since_receive_flag")
    private Integer sinceReceiveFlag;

    /**
     * expressNo
     * 物流单号
     */
    @Column(name = "express_no")
    private String expressNo;

    /**
     * shopCode
     * 下单门店code
     */
    @Column(name = "shop_code")
    private String shopCode;

    /**
     * shopName
     * 下单门店name
     */
    @Column(name = "shop_name")
    private String shopName;


    /**
     * receiveDeliveryDifferenceFlag
     * 发货收货单差异标识
     */
    @Column(name = "receive_delivery_difference_flag")
    private Integer receiveDeliveryDifferenceFlag;


    /**
     * lastDeliveryFlag
     * 末端发货标识
     */
    @Column(name = "last_delivery_flag")
    private Integer lastDeliveryFlag;


    /**
     * lastReceiveFlag
     * 末端收货标识
     */
    @Column(name = "last_receive_flag")
    private Integer lastReceiveFlag;


    /**
     * shopEnquiryTotalQuantity
     * &#x95E8;&#x5E97;&#x8BA2;&#x8D27;&#x4EFB;&#x52A1;&#x5355;&#x6574;&#x5355;&#x6570;&#x91CF;
     */
    @Column(name = "shop_enquiry_total_quantity")
    private BigDecimal shopEnquiryTotalQuantity;

    /**
     * requisitionOrderNo
     * &#x95E8;&#x5E97;&#x8BA2;&#x8D27;&#x5355;&#x53F7;
     */
    @Column(name = "requisition_order_no")
    private String requisitionOrderNo;


    /**
     * overchargeQuantity
     * &#x8D85;&#x53D1;&#x6570;&#x91CF;
     */
    @Column(name = "overcharge_quantity")
    private BigDecimal overchargeQuantity;

    /**
     * receivelessQuantity
     * &#x5C11;&#x6536;&#x6570;&#x91CF;
     */
    @Column(name = "receiveless_quantity")
    private BigDecimal receivelessQuantity;


    /**
     * dispatcherStatus
     * 调度系统处理状态
     */
    @Column(name = "dispatcher_status")
    private String dispatcherStatus;

    /**
     * dispatcherHandleStatus
     * 调度系统退单处理状态( 调度系统回传改变订单状态 由退单调度系统回传状态控制 ,如果为空,根据dispatcher_status展示)
     */
    @Column(name = "dispatcher_handle_status")
    private String dispatcherHandleStatus;

    /**
     * Third form of the inbound organization, alongside inOrganization (the name) and
     * inOrganizationId, each in its own column. The entity does not derive any one of them from
     * the others, so code that changes the organization must set all three. Otherwise they drift
     * apart, for example a new id stored with the old code still in place.
     */
    @Column(name = "in_organization_code")
    private String inOrganizationCode;

    /**
     * Outbound counterpart of in_organization_code, completing the name/id/code trio for the
     * outbound side. It is also distinct from outBelongOrganizationCode at the end of the class,
     * which maps a different column and is not kept in step with this one.
     */
    @Column(name = "out_organization_code")
    private String outOrganizationCode;

    /**
     * 是否发送eas
     */
    @Column(name = "is_send_eas")
    private Integer isSendEas;


    /**
     * A second order number kept apart from transferOrderNo and parentOrderNo, in column
     * second_transfer_order_no. It is a plain String with no constraint here, so it may be null,
     * and nothing in the entity links it to another row.
     */
    @Column(name = "second_transfer_order_no")
    private String secondTransferOrderNo;

    /**
     * csp推送状态(字典:cs_transfer_order_csp_push_status)
     */
    @Column(name = "csp_push_status")
    private String cspPushStatus;

    @Column(name = "shipment_enterprise_code")
    private String shipmentEnterpriseCode;

    private String shipmentEnterpriseName;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 转出所属组织code
     */
    @Column(name = "out_belong_organization_code")
    private String outBelongOrganizationCode;

    /**
     * 转出所属组织名称
     */
    @Column(name = "out_belong_organization_name")
    private String outBelongOrganizationName;

    /**
     * 转入所属组织code
     */
    @Column(name = "in_belong_organization_code")
    private String inBelongOrganizationCode;

    /**
     * 转入所属组织名称
     */
    @Column(name = "in_belong_organization_name")
    private String inBelongOrganizationName;
}
