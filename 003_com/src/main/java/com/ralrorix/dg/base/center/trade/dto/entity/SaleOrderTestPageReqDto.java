/*
 * Holds a flat set of sales-order attributes as nullable fields: organization, platform and
 * internal order numbers, shop and channel, customer, amounts, payment, delivery, split and
 * warehouse data. The class does nothing beyond storing and returning these values. Values go in
 * one at a time through the setters or all at once through the all-arguments constructor, and come
 * out through the getters. No method reads any field other than its own, so the order of calls
 * never changes the result. The Swagger annotations describe each field for generated API
 * documentation and are not read by any code here. Because the class extends BasePageDto, an
 * instance can be passed wherever that type is expected.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field uses a wrapper or reference type, so an unset field reads as null rather than 0 or
 * false, and a caller can tell "not given" apart from zero; for example, isOnline null differs
 * from isOnline 0.
 */
@ApiModel(value = "SaleOrderTestPageReqDto", description = "销售订单表分页查询对象")
public class SaleOrderTestPageReqDto extends BasePageDto {
    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId" ,value = "组织id" )
    private Long organizationId ;

    /**
     * Stores the reference as given, with no null or range check. This field is independent of
     * orgId, so setting one leaves the other null unless it is set too.
     */
    public void setOrganizationId ( final Long organizationId ) {
        this.organizationId = organizationId;
    }

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode" ,value = "组织code" )
    private String organizationCode ;

    /**
     * Accepts any string, including empty or null. The organization's id, code and name are never
     * checked against each other, so a code that disagrees with organizationId is kept as it is.
     */
    public void setOrganizationCode ( final String organizationCode ) {
        this.organizationCode = organizationCode;
    }

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName" ,value = "组织名称" )
    private String organizationName ;

    /**
     * Kept verbatim, with no trimming or length limit, so leading or trailing spaces survive into
     * getOrganizationName.
     */
    public void setOrganizationName ( final String organizationName ) {
        this.organizationName = organizationName;
    }

    /**
     * 平台订单ID
     */
    @ApiModelProperty(name = "platformOrderId" ,value = "平台订单ID" )
    private Long platformOrderId ;

    /**
     * This numeric id is stored separately from platformOrderNo. Neither value is derived from the
     * other, so setting one does not fill the other.
     */
    public void setPlatformOrderId ( final Long platformOrderId ) {
        this.platformOrderId = platformOrderId;
    }

    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo" ,value = "平台订单号" )
    private String platformOrderNo ;

    /**
     * The order number is kept as text and is not parsed, so leading zeros such as in "000123" are
     * preserved exactly.
     */
    public void setPlatformOrderNo ( final String platformOrderNo ) {
        this.platformOrderNo = platformOrderNo;
    }

    /**
     * 平台父订单号
     */
    @ApiModelProperty(name = "platformParentOrderNo" ,value = "平台父订单号" )
    private String platformParentOrderNo ;

    /**
     * The parent number is not checked against platformOrderNo, so a value equal to the order's
     * own number is stored like any other.
     */
    public void setPlatformParentOrderNo ( final String platformParentOrderNo ) {
        this.platformParentOrderNo = platformParentOrderNo;
    }

    /**
     * 主订单
     */
    @ApiModelProperty(name = "mainOrderNo" ,value = "主订单" )
    private String mainOrderNo ;

    /**
     * Stored independently of parentOrderNo and originalOrderNo; none of these three order-number
     * fields is filled from another.
     */
    public void setMainOrderNo ( final String mainOrderNo ) {
        this.mainOrderNo = mainOrderNo;
    }

    /**
     * 订单类型 common_order: 普通订单,agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单,customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发
     */
    @ApiModelProperty(name = "orderType" ,value = "订单类型 common_order: 普通订单,agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单,customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发" )
    private String orderType ;

    /**
     * The type code is a plain String rather than an enum, so any spelling is stored. A code
     * outside the documented list, or one that differs only in case such as "COMMON_ORDER", is
     * kept unchanged.
     */
    public void setOrderType ( final String orderType ) {
        this.orderType = orderType;
    }

    /**
     * 订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分 RECEIVED：已签收 OBSOLETE：已作废 WAIT_CUSTOMER_AUDIT待客服审核 WAIT_BUSINESS_AUDIT:待商务审核
     */
    @ApiModelProperty(name = "orderStatus" ,value = "订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分 RECEIVED：已签收 OBSOLETE：已作废 WAIT_CUSTOMER_AUDIT待客服审核 WAIT_BUSINESS_AUDIT:待商务审核" )
    private String orderStatus ;

    /**
     * Only this field changes. secondOrderStatus and omsSaleOrderStatus are separate fields and
     * are not updated when the main status is set.
     */
    public void setOrderStatus ( final String orderStatus ) {
        this.orderStatus = orderStatus;
    }

    /**
     * 内部订单号
     */
    @ApiModelProperty(name = "saleOrderNo" ,value = "内部订单号" )
    private String saleOrderNo ;

    /**
     * The internal number is held apart from platformOrderNo; an order can carry both, either, or
     * neither.
     */
    public void setSaleOrderNo ( final String saleOrderNo ) {
        this.saleOrderNo = saleOrderNo;
    }

    /**
     * 销售订单父订单
     */
    @ApiModelProperty(name = "parentOrderNo" ,value = "销售订单父订单" )
    private String parentOrderNo ;

    /**
     * No link to saleOrderNo is enforced, so any parent number, including null, is accepted.
     */
    public void setParentOrderNo ( final String parentOrderNo ) {
        this.parentOrderNo = parentOrderNo;
    }

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId" ,value = "店铺id" )
    private Long shopId ;

    /**
     * The shop id, shopName, shopChannelId and shopChannel are four independent fields; changing
     * the id does not refresh the name or channel.
     */
    public void setShopId ( final Long shopId ) {
        this.shopId = shopId;
    }

    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName" ,value = "店铺名称" )
    private String shopName ;

    public void setShopName ( final String shopName ) {
        this.shopName = shopName;
    }

    /**
     * 店铺渠道ID
     */
    @ApiModelProperty(name = "shopChannelId" ,value = "店铺渠道ID" )
    private Long shopChannelId ;

    /**
     * This id is distinct from channelId and from saleChannel. Each channel-related field is set
     * on its own and never copied from another.
     */
    public void setShopChannelId ( final Long shopChannelId ) {
        this.shopChannelId = shopChannelId;
    }

    /**
     * 店铺渠道
     */
    @ApiModelProperty(name = "shopChannel" ,value = "店铺渠道" )
    private String shopChannel ;

    public void setShopChannel ( final String shopChannel ) {
        this.shopChannel = shopChannel;
    }

    /**
     * 组织id
     */
    @ApiModelProperty(name = "orgId" ,value = "组织id" )
    private Long orgId ;

    /**
     * This is a second organization id alongside organizationId. Both fields can hold different
     * values at the same time, because neither setter touches the other.
     */
    public void setOrgId ( final Long orgId ) {
        this.orgId = orgId;
    }

    /**
     * 组织code
     */
    @ApiModelProperty(name = "orgCode" ,value = "组织code" )
    private String orgCode ;

    public void setOrgCode ( final String orgCode ) {
        this.orgCode = orgCode;
    }

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "orgName" ,value = "组织名称" )
    private String orgName ;

    public void setOrgName ( final String orgName ) {
        this.orgName = orgName;
    }

    /**
     * 线上/线下：0：线下 1: 线上
     */
    @ApiModelProperty(name = "isOnline" ,value = "线上/线下：0：线下 1: 线上" )
    private Integer isOnline ;

    /**
     * Any Integer is stored. After setIsOnline(1), getIsOnline() returns 1; setIsOnline(2), which
     * lies outside the documented 0/1 pair, is kept as 2 in the same way.
     */
    public void setIsOnline ( final Integer isOnline ) {
        this.isOnline = isOnline;
    }

    /**
     * 经销渠道
     */
    @ApiModelProperty(name = "saleChannel" ,value = "经销渠道" )
    private String saleChannel ;

    public void setSaleChannel ( final String saleChannel ) {
        this.saleChannel = saleChannel;
    }

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId" ,value = "客户id" )
    private Long customerId ;

    /**
     * The customer id, code and name are separate fields, and none of them is looked up or filled
     * from the others here.
     */
    public void setCustomerId ( final Long customerId ) {
        this.customerId = customerId;
    }

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode" ,value = "客户编码" )
    private String customerCode ;

    public void setCustomerCode ( final String customerCode ) {
        this.customerCode = customerCode;
    }

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName" ,value = "客户名称" )
    private String customerName ;

    public void setCustomerName ( final String customerName ) {
        this.customerName = customerName;
    }

    /**
     * 订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入
     */
    @ApiModelProperty(name = "orderSource" ,value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入" )
    private Integer orderSource ;

    /**
     * Takes the source as a bare Integer, so a caller must use the documented numeric codes; a
     * value such as 9 is still stored, because there is no range check.
     */
    public void setOrderSource ( final Integer orderSource ) {
        this.orderSource = orderSource;
    }

    /**
     * 销售订单创建时间
     */
    @ApiModelProperty(name = "saleCreateTime" ,value = "销售订单创建时间" )
    private Date saleCreateTime ;

    /**
     * java.util.Date is mutable and the reference is stored without a copy. If the caller later
     * calls setTime on the same Date object, the value seen through getSaleCreateTime changes as
     * well.
     */
    public void setSaleCreateTime ( final Date saleCreateTime ) {
        this.saleCreateTime = saleCreateTime;
    }

    /**
     * 商品总数量
     */
    @ApiModelProperty(name = "goodsTotalNum" ,value = "商品总数量" )
    private BigDecimal goodsTotalNum ;

    /**
     * The quantity is a BigDecimal, so fractional quantities such as 1.5 can be represented.
     * Because BigDecimal is immutable, sharing the reference does not let the caller change the
     * stored value afterwards.
     */
    public void setGoodsTotalNum ( final BigDecimal goodsTotalNum ) {
        this.goodsTotalNum = goodsTotalNum;
    }

    /**
     * 商品总金额
     */
    @ApiModelProperty(name = "goodsTotalAmount" ,value = "商品总金额" )
    private BigDecimal goodsTotalAmount ;

    /**
     * No rounding or scale change happens. Passing new BigDecimal("10.50") returns a value with
     * scale 2 that prints as 10.50; equals() against 10.5 gives false because it compares scale,
     * while compareTo gives 0.
     */
    public void setGoodsTotalAmount ( final BigDecimal goodsTotalAmount ) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    /**
     * 应付金额
     */
    @ApiModelProperty(name = "orderTotalAmount" ,value = "应付金额" )
    private BigDecimal orderTotalAmount ;

    /**
     * This amount is not computed from goodsTotalAmount or payAmount. Each amount is whatever the
     * caller stored, so a total of 100 together with a payAmount of 120 is held without any
     * complaint.
     */
    public void setOrderTotalAmount ( final BigDecimal orderTotalAmount ) {
        this.orderTotalAmount = orderTotalAmount;
    }

    /**
     * 实付金额
     */
    @ApiModelProperty(name = "payAmount" ,value = "实付金额" )
    private BigDecimal payAmount ;

    /**
     * The paid amount is stored as given, and a negative value is accepted too.
     */
    public void setPayAmount ( final BigDecimal payAmount ) {
        this.payAmount = payAmount;
    }

    /**
     * 支付时间
     */
    @ApiModelProperty(name = "payTime" ,value = "支付时间" )
    private Date payTime ;

    /**
     * Like the other Date fields, the caller's object is kept by reference, so later changes to
     * that object show up here.
     */
    public void setPayTime ( final Date payTime ) {
        this.payTime = payTime;
    }

    /**
     * 平台下单时间
     */
    @ApiModelProperty(name = "platformCreateTime" ,value = "平台下单时间" )
    private Date platformCreateTime ;

    public void setPlatformCreateTime ( final Date platformCreateTime ) {
        this.platformCreateTime = platformCreateTime;
    }

    /**
     * 支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付
     */
    @ApiModelProperty(name = "payWay" ,value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付" )
    private String payWay ;

    /**
     * The payment method is a free String. Codes are compared nowhere in this class, so "ALIPAY"
     * and "alipay" are stored as two different values.
     */
    public void setPayWay ( final String payWay ) {
        this.payWay = payWay;
    }

    /**
     * 支付状态（0-未支付、1-已支付）
     */
    @ApiModelProperty(name = "payStatus" ,value = "支付状态（0-未支付、1-已支付）" )
    private Integer payStatus ;

    /**
     * Not tied to payTime or payAmount: a payStatus of 0 together with a non-null payTime is
     * stored exactly as given.
     */
    public void setPayStatus ( final Integer payStatus ) {
        this.payStatus = payStatus;
    }

    /**
     * 发货方式
     */
    @ApiModelProperty(name = "deliveryType" ,value = "发货方式" )
    private String deliveryType ;

    public void setDeliveryType ( final String deliveryType ) {
        this.deliveryType = deliveryType;
    }

    /**
     * 预计发货时间
     */
    @ApiModelProperty(name = "planDeliveryTime" ,value = "预计发货时间" )
    private Date planDeliveryTime ;

    /**
     * The planned time is not compared with saleCreateTime or any other date, so a plan earlier
     * than creation is accepted.
     */
    public void setPlanDeliveryTime ( final Date planDeliveryTime ) {
        this.planDeliveryTime = planDeliveryTime;
    }

    /**
     * 承运商
     */
    @ApiModelProperty(name = "deliveryCompany" ,value = "承运商" )
    private String deliveryCompany ;

    public void setDeliveryCompany ( final String deliveryCompany ) {
        this.deliveryCompany = deliveryCompany;
    }

    /**
     * 订单备注 
     */
    @ApiModelProperty(name = "remark" ,value = "订单备注 " )
    private String remark ;

    /**
     * Holds the general remark; sellerRemark and buyerRemark are separate fields, and setting this
     * one leaves them untouched.
     */
    public void setRemark ( final String remark ) {
        this.remark = remark;
    }

    /**
     * 商家备注
     */
    @ApiModelProperty(name = "sellerRemark" ,value = "商家备注" )
    private String sellerRemark ;

    public void setSellerRemark ( final String sellerRemark ) {
        this.sellerRemark = sellerRemark;
    }

    /**
     * 买家备注
     */
    @ApiModelProperty(name = "buyerRemark" ,value = "买家备注" )
    private String buyerRemark ;

    public void setBuyerRemark ( final String buyerRemark ) {
        this.buyerRemark = buyerRemark;
    }

    /**
     * 原订单号（订单被拆分前对应的订单号）
     */
    @ApiModelProperty(name = "originalOrderNo" ,value = "原订单号（订单被拆分前对应的订单号）" )
    private String originalOrderNo ;

    /**
     * The pre-split order number is stored independently of splitStatus, so it may be set even
     * while splitStatus is 0 or null.
     */
    public void setOriginalOrderNo ( final String originalOrderNo ) {
        this.originalOrderNo = originalOrderNo;
    }

    /**
     * 订单级别：0-原 1-主 2-子
     */
    @ApiModelProperty(name = "orderLevel" ,value = "订单级别：0-原 1-主 2-子" )
    private Integer orderLevel ;

    /**
     * The level is an Integer code with no range check; for example, 3 is stored even though only
     * 0, 1 and 2 are documented.
     */
    public void setOrderLevel ( final Integer orderLevel ) {
        this.orderLevel = orderLevel;
    }

    /**
     * 确认收货时间
     */
    @ApiModelProperty(name = "confirmReceiveTime" ,value = "确认收货时间" )
    private Date confirmReceiveTime ;

    public void setConfirmReceiveTime ( final Date confirmReceiveTime ) {
        this.confirmReceiveTime = confirmReceiveTime;
    }

    /**
     * 需要人工操作原因
     */
    @ApiModelProperty(name = "needHandleReason" ,value = "需要人工操作原因" )
    private String needHandleReason ;

    public void setNeedHandleReason ( final String needHandleReason ) {
        this.needHandleReason = needHandleReason;
    }

    /**
     * 订单状态流转
     */
    @ApiModelProperty(name = "orderSteps" ,value = "订单状态流转" )
    private String orderSteps ;

    /**
     * Held as a single String. Any structure inside it is neither parsed nor checked by this
     * class.
     */
    public void setOrderSteps ( final String orderSteps ) {
        this.orderSteps = orderSteps;
    }

    /**
     * 第三方id
     */
    @ApiModelProperty(name = "thirdPartyId" ,value = "第三方id" )
    private String thirdPartyId ;

    public void setThirdPartyId ( final String thirdPartyId ) {
        this.thirdPartyId = thirdPartyId;
    }

    /**
     * 取消订单原因
     */
    @ApiModelProperty(name = "cancelReason" ,value = "取消订单原因" )
    private String cancelReason ;

    public void setCancelReason ( final String cancelReason ) {
        this.cancelReason = cancelReason;
    }

    /**
     * 订单渠道编码
     */
    @ApiModelProperty(name = "channelCode" ,value = "订单渠道编码" )
    private String channelCode ;

    /**
     * The channel code, name and id are independent; setting the code does not resolve or change
     * channelName or channelId.
     */
    public void setChannelCode ( final String channelCode ) {
        this.channelCode = channelCode;
    }

    /**
     * 订单渠道名称
     */
    @ApiModelProperty(name = "channelName" ,value = "订单渠道名称" )
    private String channelName ;

    public void setChannelName ( final String channelName ) {
        this.channelName = channelName;
    }

    /**
     * 订单渠道id
     */
    @ApiModelProperty(name = "channelId" ,value = "订单渠道id" )
    private Long channelId ;

    public void setChannelId ( final Long channelId ) {
        this.channelId = channelId;
    }

    /**
     * 指定发货逻辑仓主键ID
     */
    @ApiModelProperty(name = "logicalWarehouseId" ,value = "指定发货逻辑仓主键ID" )
    private Long logicalWarehouseId ;

    /**
     * The id, code and name of the designated logical warehouse are three independent fields.
     * Changing the id does not clear or refresh the code or the name.
     */
    public void setLogicalWarehouseId ( final Long logicalWarehouseId ) {
        this.logicalWarehouseId = logicalWarehouseId;
    }

    /**
     * 指定发货逻辑仓编码
     */
    @ApiModelProperty(name = "logicalWarehouseCode" ,value = "指定发货逻辑仓编码" )
    private String logicalWarehouseCode ;

    public void setLogicalWarehouseCode ( final String logicalWarehouseCode ) {
        this.logicalWarehouseCode = logicalWarehouseCode;
    }

    /**
     * 渠道仓名称
     */
    @ApiModelProperty(name = "channelWarehouseName" ,value = "渠道仓名称" )
    private String channelWarehouseName ;

    public void setChannelWarehouseName ( final String channelWarehouseName ) {
        this.channelWarehouseName = channelWarehouseName;
    }

    /**
     * 是否接受拆单 0-否 1-是
     */
    @ApiModelProperty(name = "allowSplitFlag" ,value = "是否接受拆单 0-否 1-是" )
    private Integer allowSplitFlag ;

    /**
     * Any Integer is stored; a null here is kept as null and is not treated as 0 by this class.
     */
    public void setAllowSplitFlag ( final Integer allowSplitFlag ) {
        this.allowSplitFlag = allowSplitFlag;
    }

    /**
     * 默认目标逻辑仓id
     */
    @ApiModelProperty(name = "defaultLogicalWarehouseId" ,value = "默认目标逻辑仓id" )
    private Long defaultLogicalWarehouseId ;

    /**
     * The default warehouse fields are separate from the designated logicalWarehouse fields, so
     * both sets can hold different warehouses at once.
     */
    public void setDefaultLogicalWarehouseId ( final Long defaultLogicalWarehouseId ) {
        this.defaultLogicalWarehouseId = defaultLogicalWarehouseId;
    }

    /**
     * 默认目标逻辑仓code
     */
    @ApiModelProperty(name = "defaultLogicalWarehouseCode" ,value = "默认目标逻辑仓code" )
    private String defaultLogicalWarehouseCode ;

    public void setDefaultLogicalWarehouseCode ( final String defaultLogicalWarehouseCode ) {
        this.defaultLogicalWarehouseCode = defaultLogicalWarehouseCode;
    }

    /**
     * 默认目标逻辑仓名称
     */
    @ApiModelProperty(name = "defaultLogicalWarehouseName" ,value = "默认目标逻辑仓名称" )
    private String defaultLogicalWarehouseName ;

    public void setDefaultLogicalWarehouseName ( final String defaultLogicalWarehouseName ) {
        this.defaultLogicalWarehouseName = defaultLogicalWarehouseName;
    }

    /**
     * 渠道仓编码
     */
    @ApiModelProperty(name = "channelWarehouseCode" ,value = "渠道仓编码" )
    private String channelWarehouseCode ;

    /**
     * The channel warehouse code, id and name are kept apart from the logical and physical
     * warehouse fields, and no mapping between them happens here.
     */
    public void setChannelWarehouseCode ( final String channelWarehouseCode ) {
        this.channelWarehouseCode = channelWarehouseCode;
    }

    /**
     * 渠道仓id
     */
    @ApiModelProperty(name = "channelWarehouseId" ,value = "渠道仓id" )
    private Long channelWarehouseId ;

    public void setChannelWarehouseId ( final Long channelWarehouseId ) {
        this.channelWarehouseId = channelWarehouseId;
    }

    /**
     * 拆分状态：0-未拆分 1-已拆分
     */
    @ApiModelProperty(name = "splitStatus" ,value = "拆分状态：0-未拆分 1-已拆分" )
    private Integer splitStatus ;

    /**
     * Not kept consistent with splitLevel or orderLevel. For example, a splitStatus of 0 together
     * with a non-null splitLevel string is stored as it is.
     */
    public void setSplitStatus ( final Integer splitStatus ) {
        this.splitStatus = splitStatus;
    }

    /**
     * 拆单序号
     */
    @ApiModelProperty(name = "splitLevel" ,value = "拆单序号" )
    private String splitLevel ;

    /**
     * This split marker is typed as String, while splitStatus and orderLevel are Integer.
     * Comparing it therefore needs string equality, such as "1".equals(getSplitLevel()), not a
     * numeric check.
     */
    public void setSplitLevel ( final String splitLevel ) {
        this.splitLevel = splitLevel;
    }

    /**
     * 指定发货逻辑仓名称
     */
    @ApiModelProperty(name = "logicalWarehouseName" ,value = "指定发货逻辑仓名称" )
    private String logicalWarehouseName ;

    public void setLogicalWarehouseName ( final String logicalWarehouseName ) {
        this.logicalWarehouseName = logicalWarehouseName;
    }

    /**
     * 订单子状态 WAIT_PICK_UNLOCK-待配货未锁定  WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派PART_OUT_DELIVERY-部分出库 ALL_OUT_DELIVERY-全部出库
     */
    @ApiModelProperty(name = "secondOrderStatus" ,value = "订单子状态 WAIT_PICK_UNLOCK-待配货未锁定  WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派PART_OUT_DELIVERY-部分出库 ALL_OUT_DELIVERY-全部出库" )
    private String secondOrderStatus ;

    /**
     * The sub-status is held separately from orderStatus, and nothing checks whether the two
     * belong together.
     */
    public void setSecondOrderStatus ( final String secondOrderStatus ) {
        this.secondOrderStatus = secondOrderStatus;
    }

    /**
     * 订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派
     */
    @ApiModelProperty(name = "optLabel" ,value = "订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派" )
    private String optLabel ;

    /**
     * Stores one String, so several labels would have to be combined into that string by the
     * caller; no splitting happens here.
     */
    public void setOptLabel ( final String optLabel ) {
        this.optLabel = optLabel;
    }

    /**
     * 订单全部发货完成时间
     */
    @ApiModelProperty(name = "deliveryCompleteDate" ,value = "订单全部发货完成时间" )
    private Date deliveryCompleteDate ;

    public void setDeliveryCompleteDate ( final Date deliveryCompleteDate ) {
        this.deliveryCompleteDate = deliveryCompleteDate;
    }

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "giveDate" ,value = "生产日期" )
    private Date giveDate ;

    /**
     * The production date is kept by reference as a mutable Date, just like the other time fields.
     */
    public void setGiveDate ( final Date giveDate ) {
        this.giveDate = giveDate;
    }

    /**
     * 到期日期
     */
    @ApiModelProperty(name = "expireDate" ,value = "到期日期" )
    private Date expireDate ;

    /**
     * No ordering check is made against giveDate, so an expireDate earlier than giveDate is
     * accepted.
     */
    public void setExpireDate ( final Date expireDate ) {
        this.expireDate = expireDate;
    }

    /**
     * 物理仓仓库编码
     */
    @ApiModelProperty(name = "warehouseCode" ,value = "物理仓仓库编码" )
    private String warehouseCode ;

    /**
     * The physical warehouse code stands alone; no physical warehouse id or name field exists
     * alongside it in this class.
     */
    public void setWarehouseCode ( final String warehouseCode ) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * 拦截操作信息
     */
    @ApiModelProperty(name = "interceptInfo" ,value = "拦截操作信息" )
    private String interceptInfo ;

    public void setInterceptInfo ( final String interceptInfo ) {
        this.interceptInfo = interceptInfo;
    }

    /**
     * oms订单状态
     */
    @ApiModelProperty(name = "omsSaleOrderStatus" ,value = "oms订单状态" )
    private String omsSaleOrderStatus ;

    /**
     * The OMS status is stored next to orderStatus, and neither field is derived from the other.
     */
    public void setOmsSaleOrderStatus ( final String omsSaleOrderStatus ) {
        this.omsSaleOrderStatus = omsSaleOrderStatus;
    }

    /**
     * 外部来源 B2B-B2B订单, THIRDPARTY-第三方订单
     */
    @ApiModelProperty(name = "orderSourceModel" ,value = "外部来源 B2B-B2B订单, THIRDPARTY-第三方订单" )
    private String orderSourceModel ;

    public void setOrderSourceModel ( final String orderSourceModel ) {
        this.orderSourceModel = orderSourceModel;
    }

    /**
     * 旗帜
     */
    @ApiModelProperty(name = "flag" ,value = "旗帜" )
    private String flag ;

    /**
     * The last setter follows the same pattern as every other one: a plain assignment with no
     * check and no side effect.
     */
    public void setFlag ( final String flag ) {
        this.flag = flag;
    }

    /**
     * Getters return the stored reference directly, with no default put in its place. A field that
     * was never set returns null, and unboxing that null into a primitive, such as long id =
     * getOrganizationId(), throws NullPointerException.
     */
    public Long getOrganizationId() {
        return this.organizationId;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public Long getPlatformOrderId() {
        return this.platformOrderId;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public String getPlatformParentOrderNo() {
        return this.platformParentOrderNo;
    }

    public String getMainOrderNo() {
        return this.mainOrderNo;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getSaleOrderNo() {
        return this.saleOrderNo;
    }

    public String getParentOrderNo() {
        return this.parentOrderNo;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public Long getShopChannelId() {
        return this.shopChannelId;
    }

    public String getShopChannel() {
        return this.shopChannel;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgName() {
        return this.orgName;
    }

    /**
     * Returns the Integer as stored, so comparing it with == against another Integer compares
     * object identity; equals() or intValue() after a null check compares the number.
     */
    public Integer getIsOnline() {
        return this.isOnline;
    }

    public String getSaleChannel() {
        return this.saleChannel;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public Integer getOrderSource() {
        return this.orderSource;
    }

    /**
     * Returns the same Date object that was stored, so a caller who mutates the returned Date also
     * changes what later calls to this getter see.
     */
    public Date getSaleCreateTime() {
        return this.saleCreateTime;
    }

    public BigDecimal getGoodsTotalNum() {
        return this.goodsTotalNum;
    }

    /**
     * Returns the BigDecimal unchanged, with the scale it had on input; any display formatting or
     * rounding has to happen outside this class.
     */
    public BigDecimal getGoodsTotalAmount() {
        return this.goodsTotalAmount;
    }

    public BigDecimal getOrderTotalAmount() {
        return this.orderTotalAmount;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public Date getPayTime() {
        return this.payTime;
    }

    public Date getPlatformCreateTime() {
        return this.platformCreateTime;
    }

    public String getPayWay() {
        return this.payWay;
    }

    public Integer getPayStatus() {
        return this.payStatus;
    }

    public String getDeliveryType() {
        return this.deliveryType;
    }

    public Date getPlanDeliveryTime() {
        return this.planDeliveryTime;
    }

    public String getDeliveryCompany() {
        return this.deliveryCompany;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSellerRemark() {
        return this.sellerRemark;
    }

    public String getBuyerRemark() {
        return this.buyerRemark;
    }

    public String getOriginalOrderNo() {
        return this.originalOrderNo;
    }

    public Integer getOrderLevel() {
        return this.orderLevel;
    }

    public Date getConfirmReceiveTime() {
        return this.confirmReceiveTime;
    }

    public String getNeedHandleReason() {
        return this.needHandleReason;
    }

    public String getOrderSteps() {
        return this.orderSteps;
    }

    public String getThirdPartyId() {
        return this.thirdPartyId;
    }

    public String getCancelReason() {
        return this.cancelReason;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public Long getChannelId() {
        return this.channelId;
    }

    public Long getLogicalWarehouseId() {
        return this.logicalWarehouseId;
    }

    public String getLogicalWarehouseCode() {
        return this.logicalWarehouseCode;
    }

    public String getChannelWarehouseName() {
        return this.channelWarehouseName;
    }

    public Integer getAllowSplitFlag() {
        return this.allowSplitFlag;
    }

    public Long getDefaultLogicalWarehouseId() {
        return this.defaultLogicalWarehouseId;
    }

    public String getDefaultLogicalWarehouseCode() {
        return this.defaultLogicalWarehouseCode;
    }

    public String getDefaultLogicalWarehouseName() {
        return this.defaultLogicalWarehouseName;
    }

    public String getChannelWarehouseCode() {
        return this.channelWarehouseCode;
    }

    public Long getChannelWarehouseId() {
        return this.channelWarehouseId;
    }

    /**
     * May return null when no split status was set, so a check such as getSplitStatus() == 1
     * throws NullPointerException in that case.
     */
    public Integer getSplitStatus() {
        return this.splitStatus;
    }

    /**
     * Returns the split sequence as the String that was stored, with no numeric conversion.
     */
    public String getSplitLevel() {
        return this.splitLevel;
    }

    public String getLogicalWarehouseName() {
        return this.logicalWarehouseName;
    }

    public String getSecondOrderStatus() {
        return this.secondOrderStatus;
    }

    public String getOptLabel() {
        return this.optLabel;
    }

    public Date getDeliveryCompleteDate() {
        return this.deliveryCompleteDate;
    }

    public Date getGiveDate() {
        return this.giveDate;
    }

    public Date getExpireDate() {
        return this.expireDate;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getInterceptInfo() {
        return this.interceptInfo;
    }

    public String getOmsSaleOrderStatus() {
        return this.omsSaleOrderStatus;
    }

    public String getOrderSourceModel() {
        return this.orderSourceModel;
    }

    /**
     * Like the other getters, this returns the raw stored value with no defaulting.
     */
    public String getFlag() {
        return this.flag;
    }

    /**
     * Leaves every field declared in this class null; only the superclass constructor runs.
     * Reflection-based binders that create objects through a no-argument constructor and then call
     * setters can build instances this way.
     */
    public SaleOrderTestPageReqDto() {
        super();
    }

    /**
     * Parameters are positional and follow the field declaration order. Many neighbouring
     * parameters share a type: organizationCode and organizationName are both String, and
     * goodsTotalAmount, orderTotalAmount and payAmount are all BigDecimal. Swapping two of them
     * still compiles but stores the values in the wrong fields. The superclass no-argument
     * constructor runs implicitly before these assignments.
     */
    public SaleOrderTestPageReqDto(final Long organizationId,final String organizationCode,final String organizationName,final Long platformOrderId,final String platformOrderNo,final String platformParentOrderNo,final String mainOrderNo,final String orderType,final String orderStatus,final String saleOrderNo,final String parentOrderNo,final Long shopId,final String shopName,final Long shopChannelId,final String shopChannel,final Long orgId,final String orgCode,final String orgName,final Integer isOnline,final String saleChannel,final Long customerId,final String customerCode,final String customerName,final Integer orderSource,final Date saleCreateTime,final BigDecimal goodsTotalNum,final BigDecimal goodsTotalAmount,final BigDecimal orderTotalAmount,final BigDecimal payAmount,final Date payTime,final Date platformCreateTime,final String payWay,final Integer payStatus,final String deliveryType,final Date planDeliveryTime,final String deliveryCompany,final String remark,final String sellerRemark,final String buyerRemark,final String originalOrderNo,final Integer orderLevel,final Date confirmReceiveTime,final String needHandleReason,final String orderSteps,final String thirdPartyId,final String cancelReason,final String channelCode,final String channelName,final Long channelId,final Long logicalWarehouseId,final String logicalWarehouseCode,final String channelWarehouseName,final Integer allowSplitFlag,final Long defaultLogicalWarehouseId,final String defaultLogicalWarehouseCode,final String defaultLogicalWarehouseName,final String channelWarehouseCode,final Long channelWarehouseId,final Integer splitStatus,final String splitLevel,final String logicalWarehouseName,final String secondOrderStatus,final String optLabel,final Date deliveryCompleteDate,final Date giveDate,final Date expireDate,final String warehouseCode,final String interceptInfo,final String omsSaleOrderStatus,final String orderSourceModel,final String flag) {
        // These assignments copy references straight into the fields and bypass the setters, so
        // any logic later added to a setter is not applied on this path.
        this.organizationId=organizationId;
        this.organizationCode=organizationCode;
        this.organizationName=organizationName;
        this.platformOrderId=platformOrderId;
        this.platformOrderNo=platformOrderNo;
        this.platformParentOrderNo=platformParentOrderNo;
        this.mainOrderNo=mainOrderNo;
        this.orderType=orderType;
        this.orderStatus=orderStatus;
        this.saleOrderNo=saleOrderNo;
        this.parentOrderNo=parentOrderNo;
        this.shopId=shopId;
        this.shopName=shopName;
        this.shopChannelId=shopChannelId;
        this.shopChannel=shopChannel;
        this.orgId=orgId;
        this.orgCode=orgCode;
        this.orgName=orgName;
        this.isOnline=isOnline;
        this.saleChannel=saleChannel;
        this.customerId=customerId;
        this.customerCode=customerCode;
        this.customerName=customerName;
        this.orderSource=orderSource;
        // Date arguments are stored by reference here, exactly as in the setters, so the caller's
        // later changes to those objects remain visible.
        this.saleCreateTime=saleCreateTime;
        this.goodsTotalNum=goodsTotalNum;
        this.goodsTotalAmount=goodsTotalAmount;
        this.orderTotalAmount=orderTotalAmount;
        this.payAmount=payAmount;
        this.payTime=payTime;
        this.platformCreateTime=platformCreateTime;
        this.payWay=payWay;
        this.payStatus=payStatus;
        this.deliveryType=deliveryType;
        this.planDeliveryTime=planDeliveryTime;
        this.deliveryCompany=deliveryCompany;
        this.remark=remark;
        this.sellerRemark=sellerRemark;
        this.buyerRemark=buyerRemark;
        this.originalOrderNo=originalOrderNo;
        this.orderLevel=orderLevel;
        this.confirmReceiveTime=confirmReceiveTime;
        this.needHandleReason=needHandleReason;
        this.orderSteps=orderSteps;
        this.thirdPartyId=thirdPartyId;
        this.cancelReason=cancelReason;
        this.channelCode=channelCode;
        this.channelName=channelName;
        this.channelId=channelId;
        this.logicalWarehouseId=logicalWarehouseId;
        this.logicalWarehouseCode=logicalWarehouseCode;
        this.channelWarehouseName=channelWarehouseName;
        this.allowSplitFlag=allowSplitFlag;
        this.defaultLogicalWarehouseId=defaultLogicalWarehouseId;
        this.defaultLogicalWarehouseCode=defaultLogicalWarehouseCode;
        this.defaultLogicalWarehouseName=defaultLogicalWarehouseName;
        this.channelWarehouseCode=channelWarehouseCode;
        this.channelWarehouseId=channelWarehouseId;
        this.splitStatus=splitStatus;
        this.splitLevel=splitLevel;
        this.logicalWarehouseName=logicalWarehouseName;
        this.secondOrderStatus=secondOrderStatus;
        this.optLabel=optLabel;
        this.deliveryCompleteDate=deliveryCompleteDate;
        this.giveDate=giveDate;
        this.expireDate=expireDate;
        this.warehouseCode=warehouseCode;
        this.interceptInfo=interceptInfo;
        this.omsSaleOrderStatus=omsSaleOrderStatus;
        this.orderSourceModel=orderSourceModel;
        // The final assignment completes the copy; no field is computed or defaulted, so every
        // null argument stays null in the new object.
        this.flag=flag;
    }
}
