/*
 * Holds one delivery row of tr_order_delivery. It carries the delivery and parent delivery
 * numbers, the order link and status, and the recipient address copied field by field. It also
 * carries the warehouse and shop assignment, money amounts, carrier and schedule details,
 * cancellation data, and split, merge and fulfilment flags. Every method but clearWarehouse is a
 * direct field read or write. clearWarehouse nulls the six warehouse-related fields together,
 * leaving the delivery with no warehouse until new values are set. Status, type and code fields
 * are free strings or boxed integers, so no transition or code check happens here.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单发货</p>
 */
@Table(name = "tr_order_delivery")
public class StdOrderDeliveryEo extends CubeBaseEo {

    /** 所用流程 */
    @Column(name = "flow_def_id")
    private Long flowDefId;

    /** (废弃)交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 发货流水号 */
    @Column(name = "delivery_no")
    private String deliveryNo;

    /** 父订单号 */
    @Column(name = "parent_delivery_no")
    private String parentDeliveryNo;

    /** 是否已拆单，1-未拆单，0-已拆单 */
    @Column(name = "split_flag")
    private Integer splitFlag;

    /** 是否已拆单，1-未拆单，0-已拆单 */
    @Column(name = "if_split")
    private Integer ifSplit;

    /** 订单号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 配送人员id */
    @Column(name = "deliverer_id")
    private String delivererId;

    /** 配送方式：（express 快递 pickup 自提  intra-city 同城配送 ）默认是 express */
    @Column(name = "shipping_type")
    private String shippingType;

    /** 发货仓库id */
    @Column(name = "warehouse_serial")
    private String warehouseSerial;

    /** 自提类型：订单order  包裹pack 商品 goods */
    @Column(name = "pickup_type")
    private String pickupType;

    /** 发货单状态 :TO_ROUTE:待路由, TO_DO:待处理，TO_ASSIGN:待指派, TO_RECEIVING: 待接单, INIT: 待发货, PARTIAL_DELIVERED: 部分发货, DELIVERED: 已发货, SIGNED: 已签收, CANCELED: 已取消, FINISHED: 已完成 */
    @Column(name = "delivery_status")
    private String deliveryStatus;

    /** 发货单在第三方的状态 */
    @Column(name = "partner_delivery_status")
    private String partnerDeliveryStatus;

    /** 收货人名称 */
    @Column(name = "delivery_name")
    private String deliveryName;

    /** 详细地址全称 */
    @Column(name = "address")
    private String address;

    /** 收货人手机号 */
    @Column(name = "delivery_mobile")
    private String deliveryMobile;

    /** 收货人座机号 */
    @Column(name = "delivery_phone")
    private String deliveryPhone;

    /** 国家地区 */
    @Column(name = "country_code")
    private String countryCode;

    /** 省 */
    @Column(name = "province_code")
    private String provinceCode;

    /** 省名称 */
    @Column(name = "province_name")
    private String provinceName;

    /** 市 */
    @Column(name = "city_code")
    private String cityCode;

    /** 市名称 */
    @Column(name = "city_name")
    private String cityName;

    /** 区 */
    @Column(name = "area_code")
    private String areaCode;

    /** 区名称 */
    @Column(name = "area_name")
    private String areaName;

    /** 街道 */
    @Column(name = "street_code")
    private String streetCode;

    /** 街道名称 */
    @Column(name = "street_name")
    private String streetName;

    /** 详细地址 */
    @Column(name = "detailed")
    private String detailed;

    /** 邮编 */
    @Column(name = "postcode")
    private String postcode;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    /** 取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消 */
    @Column(name = "cancel_type")
    private String cancelType;

    /** 取消完成的时间 */
    @Column(name = "cancel_time")
    private Date cancelTime;

    /** 取消原因 */
    @Column(name = "cancel_desc")
    private String cancelDesc;

    /** 出库单号 */
    @Column(name = "delivery_order_code")
    private String deliveryOrderCode;

    /** 出库单类型，JYCK=一般交易出库单, HHCK=换货出库 单, BFCK=补发出库单，QTCK=其他出库单 */
    @Column(name = "order_type")
    private String orderType;

    /** 仓库编码，统仓统配等无需 ERP 指定仓储编码 的情况填 OTHER */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /** 发货仓库子类型 */
    @Column(name = "warehouse_sub_type")
    private String warehouseSubType;

    /** 发货门店ID */
    @Column(name = "shop_id")
    private String shopId;

    /** 发货门店编码（如果是门店发货才有值） */
    @Column(name = "shop_code")
    private String shopCode;

    /** 操作员 (审核员) 编码 */
    @Column(name = "operator_code")
    private String operatorCode;

    /** 操作员 (审核员) 名称 */
    @Column(name = "operator_name")
    private String operatorName;

    /** 订单总金额 */
    @Column(name = "total_amount")
    private BigDecimal totalAmount;

    /** 商品总金额 (元) */
    @Column(name = "item_amount")
    private BigDecimal itemAmount;

    /** 订单折扣金额 (元) */
    @Column(name = "discount_amount")
    private BigDecimal discountAmount;

    /** 快递费用 (元) */
    @Column(name = "freight_amount")
    private BigDecimal freightAmount;

    /** 应收金额 (元)，消费者还需要支付多少（货到付款时消费者还需要支付多少约定使用这个字段） */
    @Column(name = "ar_amount")
    private BigDecimal arAmount;

    /** 已收金额 (元)，消费者已经支付多少 */
    @Column(name = "got_amount")
    private BigDecimal gotAmount;

    /** 物流公司编码，SF=顺丰、EMS=标准快递、EYB=经济快件、ZJS=宅急送、YTO=圆通、ZTO=中通 (ZTO)、HTKY=百世汇通、BSKY=百世快运、BSKY=百世快运、UC=优速、STO=申通、TTKDEX=天天快递、QFKD=全峰、FAST=快捷、POSTB=邮政小包、GTO=国通、YUNDA=韵达、JD=京东配送、DD=当当宅配、AMAZON=亚马逊物流、DBWL=德邦物流、DBKD=德邦快递、DBKY=德邦快运、RRS=日日顺、OTHER=其他，(只传英文编码) */
    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;

    /** 物流公司名称 */
    @Column(name = "shipping_company")
    private String shippingCompany;

    /** 物流公司运单号（存储母单号） */
    @Column(name = "shipping_code")
    private String shippingCode;

    /** 投递时延要求，1=工作日,2=节假日,101=当日达,102=次晨达,103=次日达,104=预约达 */
    @Column(name = "schedule_type")
    private Integer scheduleType;

    /** 要求送达日期，要求送达日期，YYYY-MM-DD */
    @Column(name = "schedule_day")
    private String scheduleDay;

    /** 投递时间范围要求(开始时间)，HH:MM:SS */
    @Column(name = "schedule_start_time")
    private String scheduleStartTime;

    /** 投递时间范围要求(结束时间)，HH:MM:SS */
    @Column(name = "schedule_end_time")
    private String scheduleEndTime;

    /** 发货服务类型，PTPS（普通配送），LLPS（冷链配送），HBP(环保 配) */
    @Column(name = "delivery_type")
    private String deliveryType;

    /** 收件人公司名称 */
    @Column(name = "company")
    private String company;

    /** 收货人收件人证件类型，1-身份证 2-军官证 3-护照 4-其他 */
    @Column(name = "identity_type")
    private Integer identityType;

    /** 收货人收件人证件号码 */
    @Column(name = "identity_no")
    private String identityNo;

    /** 收货人电子邮箱 */
    @Column(name = "email")
    private String email;

    /** 发货时间 */
    @Column(name = "delivery_time")
    private Date deliveryTime;

    /** 第三方支付交易号 */
    @Column(name = "third_pay_no")
    private String thirdPayNo;

    /** 发货仓库名称 */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /** 收货时间 */
    @Column(name = "receive_time")
    private Date receiveTime;

    /** 指派时间 */
    @Column(name = "assign_time")
    private Date assignTime;

    /** 国家地区名称 */
    @Column(name = "country_name")
    private String countryName;

    /** 运单号 */
    @Column(name = "express_code")
    private String expressCode;

    /** 货服务方式，PTPS（普通配送），LLPS（冷链配送），HBP(环保 配) */
    @Column(name = "delivery_method")
    private String deliveryMethod;

    /** 业务类型，1-商城，2-全渠道 */
    @Column(name = "biz_type")
    private Integer bizType;

    /** 渠道编码，对应渠道表渠道 */
    @Column(name = "channel")
    private String channel;

    /** 拆分级别：0-未拆分，1、交易中心拆，2、路由拆，3、交易+路由拆 */
    @Column(name = "split_level")
    private Integer splitLevel;

    /** 拆分次数 */
    @Column(name = "split_count")
    private Integer splitCount;

    /** 是否合单，，0-否，1-是 */
    @Column(name = "if_merge")
    private Integer ifMerge;

    /** 合并次数 */
    @Column(name = "merge_count")
    private Integer mergeCount;

    /** 中台是否需要履约 */
    @Column(name = "if_agreement")
    private Integer ifAgreement;

    /** 是否已履约，0-否，1-是 */
    @Column(name = "agreement_status")
    private Integer agreementStatus;

    /** 打印数据 */
    @Column(name = "print_data")
    private String printData;

    /** 送达时间 */
    @Column(name = "arrival_date")
    private Date arrivalDate;

    /** \u007f是否周期购 1: 是 0 否 */
    @Column(name = "cycle_buy")
    private Boolean cycleBuy;

    /** 订单配送计划ID */
    @Column(name = "delivery_plan_id")
    private Long deliveryPlanId;

    /** 店铺对应的所属组织ID */
    @Column(name = "organization_id")
    private Long organizationId;

    /** 店铺对应的所属组织名称 */
    @Column(name = "organization_name")
    private String organizationName;

    /** 路由仓库对应所属组织ID */
    @Column(name = "warehouse_organization_id")
    private Long warehouseOrganizationId;

    /** 路由仓库对应所属组织名称 */
    @Column(name = "warehouse_organization_name")
    private String warehouseOrganizationName;

    /** 提货码 */
    @Column(name = "pick_up_code")
    private String pickUpCode;

    /** 提货时间 */
    @Column(name = "pick_up_time")
    private String pickUpTime;

    public Long getFlowDefId() {
        return flowDefId;
    }

    /**
     * Boxed Long naming the flow definition in use; it is null if none was set, and no lookup is
     * done here.
     */
    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    /**
     * Still mapped to trade_no; setting it has no effect on orderNo.
     */
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getParentDeliveryNo() {
        return parentDeliveryNo;
    }

    /**
     * A child delivery carries its parent's number here. This class does not check that the parent
     * exists or that the number differs from deliveryNo.
     */
    public void setParentDeliveryNo(String parentDeliveryNo) {
        this.parentDeliveryNo = parentDeliveryNo;
    }

    public Integer getSplitFlag() {
        return splitFlag;
    }

    public void setSplitFlag(Integer splitFlag) {
        this.splitFlag = splitFlag;
    }

    public Integer getIfSplit() {
        return ifSplit;
    }

    /**
     * splitFlag and ifSplit map to two columns documented with the same meaning. In both, 1 means
     * not split and 0 means split, the reverse of ifMerge, where 1 means yes. Each setter updates
     * only its own field.
     */
    public void setIfSplit(Integer ifSplit) {
        this.ifSplit = ifSplit;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The order number is a plain string; nothing here checks that the order exists.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDelivererId() {
        return delivererId;
    }

    /**
     * The deliverer id is stored as given and has no link to the assignTime field.
     */
    public void setDelivererId(String delivererId) {
        this.delivererId = delivererId;
    }

    public String getShippingType() {
        return shippingType;
    }

    /**
     * Text mode such as express, pickup or intra-city. No default is applied in this class, so a
     * new object holds null here until the setter is called.
     */
    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getWarehouseSerial() {
        return warehouseSerial;
    }

    /**
     * The warehouse serial is one of the six fields clearWarehouse resets to null, along with
     * code, sub-type, name and the warehouse organization id and name.
     */
    public void setWarehouseSerial(String warehouseSerial) {
        this.warehouseSerial = warehouseSerial;
    }

    public String getPickupType() {
        return pickupType;
    }

    /**
     * Pickup scope given as order, pack or goods text; nothing ties it to a pickup value in
     * shippingType.
     */
    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * Any string is accepted. The documented lifecycle, for example TO_ROUTE through INIT to
     * DELIVERED and then SIGNED, is not enforced here, so the order of transitions rests with
     * callers.
     */
    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getPartnerDeliveryStatus() {
        return partnerDeliveryStatus;
    }

    /**
     * Kept separately from deliveryStatus; setting one does not change the other.
     */
    public void setPartnerDeliveryStatus(String partnerDeliveryStatus) {
        this.partnerDeliveryStatus = partnerDeliveryStatus;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The recipient and address fields are plain values held on this row. Nothing links them to
     * any other record, so they change only through these setters.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    /**
     * Mobile and landline numbers are separate strings with no format check; either may be null.
     */
    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * countryCode and countryName sit far apart in the class but form one code and name pair, so
     * set both together.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Each of province, city, area and street has a code and a name, and each setter changes only
     * one of them.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCancelType() {
        return cancelType;
    }

    /**
     * The cancellation type uses the string "0" for not cancelled, so null and "0" are different
     * values here. cancelTime and cancelDesc are set separately.
     */
    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    /**
     * The Date reference is kept as given, so later changes to the caller's Date show up here.
     */
    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    /**
     * Free-text reason with no length check here.
     */
    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public String getDeliveryOrderCode() {
        return deliveryOrderCode;
    }

    public void setDeliveryOrderCode(String deliveryOrderCode) {
        this.deliveryOrderCode = deliveryOrderCode;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Free-text codes such as JYCK or BFCK; the setter accepts any string.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseSubType() {
        return warehouseSubType;
    }

    /**
     * The sub-type is cleared by clearWarehouse together with the other warehouse fields.
     */
    public void setWarehouseSubType(String warehouseSubType) {
        this.warehouseSubType = warehouseSubType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    /**
     * The shop fields are not touched by clearWarehouse, so clearing the warehouse keeps the shop
     * assignment and organizationId intact.
     */
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    /**
     * The operator code and name are separate strings; setting one leaves the other as it was.
     */
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * The amount fields are stored independently. Nothing here checks that, for example, items of
     * 100.00 minus a discount of 10.00 plus freight of 8.00 equals a total of 98.00.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(BigDecimal itemAmount) {
        this.itemAmount = itemAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    /**
     * Freight is its own BigDecimal, kept at the scale the caller passes.
     */
    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public BigDecimal getArAmount() {
        return arAmount;
    }

    /**
     * The amount still to be collected, stored apart from gotAmount. For a cash-on-delivery order
     * of 98.00 with 20.00 already paid, a caller sets 78.00 here and 20.00 in gotAmount, and
     * nothing checks that they add up.
     */
    public void setArAmount(BigDecimal arAmount) {
        this.arAmount = arAmount;
    }

    public BigDecimal getGotAmount() {
        return gotAmount;
    }

    public void setGotAmount(BigDecimal gotAmount) {
        this.gotAmount = gotAmount;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    /**
     * The carrier code and carrier name have separate setters. The code list in the field comment
     * is not checked, so any string is kept.
     */
    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    /**
     * The waybill number here and expressCode further down are different fields; setting one
     * leaves the other unchanged.
     */
    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public Integer getScheduleType() {
        return scheduleType;
    }

    /**
     * Boxed Integer. The codes are not checked, so null or any number is kept.
     */
    public void setScheduleType(Integer scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getScheduleDay() {
        return scheduleDay;
    }

    public void setScheduleDay(String scheduleDay) {
        this.scheduleDay = scheduleDay;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    /**
     * The schedule day and the start and end times are plain strings in YYYY-MM-DD and HH:MM:SS
     * form by convention only. Nothing parses them or checks that the start comes before the end.
     */
    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getCompany() {
        return company;
    }

    /**
     * The recipient company is kept apart from deliveryName; either can be set alone.
     */
    public void setCompany(String company) {
        this.company = company;
    }

    public Integer getIdentityType() {
        return identityType;
    }

    /**
     * Boxed Integer document type; it is not checked against the listed codes or against
     * identityNo.
     */
    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * This delivery time is a Date, and the reference is stored exactly as passed.
     */
    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getThirdPayNo() {
        return thirdPayNo;
    }

    /**
     * The third-party payment number is stored as given, with no link to the amount fields.
     */
    public void setThirdPayNo(String thirdPayNo) {
        this.thirdPayNo = thirdPayNo;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * The warehouse name is one of the fields clearWarehouse sets to null.
     */
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public Date getAssignTime() {
        return assignTime;
    }

    /**
     * Each time field keeps the caller's Date instance, and none of them is set automatically
     * here.
     */
    public void setAssignTime(Date assignTime) {
        this.assignTime = assignTime;
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * The country name pairs with countryCode near the top of the class, and each is set on its
     * own.
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    /**
     * deliveryType and deliveryMethod carry the same documented service codes, such as PTPS, in
     * two columns; each setter writes only its own field.
     */
    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public Integer getBizType() {
        return bizType;
    }

    /**
     * Boxed Integer for the business kind. The documented codes are 1 and 2, but other values are
     * still stored.
     */
    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * The channel code is a plain string; no lookup in a channel table happens here.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getSplitLevel() {
        return splitLevel;
    }

    /**
     * Split level 3 combines the trade-center split of level 1 and the routing split of level 2.
     * splitCount is separate and is not derived from it.
     */
    public void setSplitLevel(Integer splitLevel) {
        this.splitLevel = splitLevel;
    }

    public Integer getSplitCount() {
        return splitCount;
    }

    /**
     * The counters are boxed Integers with no increment method here. A caller adds one by reading
     * and setting again, and unboxing a null to add one throws NullPointerException, so callers
     * check for null first.
     */
    public void setSplitCount(Integer splitCount) {
        this.splitCount = splitCount;
    }

    public Integer getIfMerge() {
        return ifMerge;
    }

    /**
     * Here 1 means merged and 0 not merged, the opposite polarity from splitFlag and ifSplit,
     * where 1 means not split.
     */
    public void setIfMerge(Integer ifMerge) {
        this.ifMerge = ifMerge;
    }

    public Integer getMergeCount() {
        return mergeCount;
    }

    public void setMergeCount(Integer mergeCount) {
        this.mergeCount = mergeCount;
    }

    public Integer getIfAgreement() {
        return ifAgreement;
    }

    public void setIfAgreement(Integer ifAgreement) {
        this.ifAgreement = ifAgreement;
    }

    public Integer getAgreementStatus() {
        return agreementStatus;
    }

    /**
     * ifAgreement says whether fulfilment is needed and agreementStatus whether it is done; they
     * are set separately.
     */
    public void setAgreementStatus(Integer agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public String getPrintData() {
        return printData;
    }

    /**
     * The print data is kept as one string; any structure inside it is built and parsed by
     * callers.
     */
    public void setPrintData(String printData) {
        this.printData = printData;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public Boolean getCycleBuy() {
        return cycleBuy;
    }

    /**
     * A Boolean rather than the Integer used by the other flags on this row, so it holds true,
     * false or null.
     */
    public void setCycleBuy(Boolean cycleBuy) {
        this.cycleBuy = cycleBuy;
    }

    public Long getDeliveryPlanId() {
        return deliveryPlanId;
    }

    /**
     * Boxed Long; it is null when the delivery has no plan set.
     */
    public void setDeliveryPlanId(Long deliveryPlanId) {
        this.deliveryPlanId = deliveryPlanId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    /**
     * The shop organization is kept apart from the warehouse organization below, and
     * clearWarehouse resets only the warehouse one.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Long getWarehouseOrganizationId() {
        return warehouseOrganizationId;
    }

    /**
     * The warehouse organization id is reset by clearWarehouse, unlike organizationId.
     */
    public void setWarehouseOrganizationId(Long warehouseOrganizationId) {
        this.warehouseOrganizationId = warehouseOrganizationId;
    }

    public String getWarehouseOrganizationName() {
        return warehouseOrganizationName;
    }

    public void setWarehouseOrganizationName(String warehouseOrganizationName) {
        this.warehouseOrganizationName = warehouseOrganizationName;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    /**
     * The pickup time is a string, not a Date, so its format rests with the caller.
     */
    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    /** 清除仓库信息 */
    public void clearWarehouse() {
        // Clearing all six warehouse fields together leaves no stale code, name or organization
        // from the previous warehouse once its id is gone.
        this.warehouseSerial = null;
        // The code is also cleared, so after this call it is null rather than OTHER; a caller that
        // needs OTHER must set it again.
        this.warehouseCode = null;
        // The sub-type goes with the warehouse, so it is reset along with the id.
        this.warehouseSubType = null;
        // The name is cleared so that display text matches the now-empty warehouse id.
        this.warehouseName = null;
        // The warehouse organization id and name are cleared, while organizationId and
        // organizationName, which belong to the shop, stay set.
        this.warehouseOrganizationId = null;
        // This is the last of the six fields; a routing step must call the warehouse setters again
        // before the delivery carries a warehouse.
        this.warehouseOrganizationName = null;
    }
}
