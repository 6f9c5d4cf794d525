/*
 * Carries one sales order's header data between layers as a plain mutable bean with 71 private
 * fields, one setter and one getter for each, an all-arguments constructor and an empty one. The
 * @ApiModel and @ApiModelProperty annotations only describe the fields to Swagger. Nothing in the
 * class checks codes, amounts or dates, so every value leaves exactly as the caller set it. Data
 * enters through the positional constructor, or through setters after the empty constructor, and
 * leaves through the getters. The generic parent is bound to SaleOrderTestDtoExtension, the only
 * link from this type to its extension type.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field uses a wrapper or reference type, so each starts as null after the empty constructor
 * and any of them may stay null. Readers must null-check codes such as isOnline or payStatus
 * before unboxing them into an int, or they get a NullPointerException.
 */
@ApiModel(value="SaleOrderTestDto", description="销售订单表传输对象")
public class SaleOrderTestDto extends CanExtensionDto<SaleOrderTestDtoExtension> {

      /**
       * Kept apart from orgId, which the Swagger text describes the same way. The class copies
       * neither into the other, so a caller that needs both must set both.
       */
      @ApiModelProperty(name = "organizationId", value = "组织id")
      private Long organizationId;

      /**
       * Linked to organizationId and organizationName only by their descriptions. No code checks
       * that the id, code and name refer to the same organization.
       */
      @ApiModelProperty(name = "organizationCode", value = "组织code")
      private String organizationCode;

      @ApiModelProperty(name = "organizationName", value = "组织名称")
      private String organizationName;

      /**
       * A numeric id that sits next to the string platformOrderNo. The two are separate fields,
       * and either can be present without the other.
       */
      @ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
      private Long platformOrderId;

      @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
      private String platformOrderNo;

      /**
       * Like parentOrderNo and mainOrderNo, this links orders only through strings. The class
       * holds no reference to another DTO, so following a parent means a lookup elsewhere.
       */
      @ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号")
      private String platformParentOrderNo;

      @ApiModelProperty(name = "mainOrderNo", value = "主订单")
      private String mainOrderNo;

      /**
       * Stored as a free String. The codes listed in the annotation, such as common_order, are
       * documentation only, so a misspelled code is accepted and returned unchanged.
       */
      @ApiModelProperty(name = "orderType", value = "订单类型 common_order: 普通订单,agency_order: 经销订单,shoppe_order: 专柜订单,integral_order: 积分订单,replenishment_order: 货补订单,activity_order: 活动订单,customer_refunding_order: 消费者退换,compensation_order: 索赔订单,quality_refunding_order: 质量退换货,replenish_order: 少货补发")
      private String orderType;

      /**
       * Any String is accepted. The upper-case codes in the annotation, for example WAIT_CHECK or
       * DELIVERED, are not enforced, and no order of transitions between them is checked here.
       */
      @ApiModelProperty(name = "orderStatus", value = "订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分 RECEIVED：已签收 OBSOLETE：已作废 WAIT_CUSTOMER_AUDIT待客服审核 WAIT_BUSINESS_AUDIT:待商务审核")
      private String orderStatus;

      /**
       * An internal number distinct from platformOrderNo. Match orders against the right one,
       * since nothing in this class ties the two together.
       */
      @ApiModelProperty(name = "saleOrderNo", value = "内部订单号")
      private String saleOrderNo;

      @ApiModelProperty(name = "parentOrderNo", value = "销售订单父订单")
      private String parentOrderNo;

      @ApiModelProperty(name = "shopId", value = "店铺id")
      private Long shopId;

      @ApiModelProperty(name = "shopName", value = "店铺名称")
      private String shopName;

      /**
       * The shop channel id and its text are kept separate from channelId, channelCode and
       * channelName below. Setting one group leaves the other untouched.
       */
      @ApiModelProperty(name = "shopChannelId", value = "店铺渠道ID")
      private Long shopChannelId;

      @ApiModelProperty(name = "shopChannel", value = "店铺渠道")
      private String shopChannel;

      /**
       * Described the same way as organizationId but stored on its own. A value set here never
       * shows up in getOrganizationId, or the other way round.
       */
      @ApiModelProperty(name = "orgId", value = "组织id")
      private Long orgId;

      @ApiModelProperty(name = "orgCode", value = "组织code")
      private String orgCode;

      @ApiModelProperty(name = "orgName", value = "组织名称")
      private String orgName;

      /**
       * An Integer flag with 0 for offline and 1 for online, per the annotation. Values outside 0
       * and 1, and null, are still stored, so treat anything else as unknown.
       */
      @ApiModelProperty(name = "isOnline", value = "线上/线下：0：线下 1: 线上")
      private Integer isOnline;

      @ApiModelProperty(name = "saleChannel", value = "经销渠道")
      private String saleChannel;

      @ApiModelProperty(name = "customerId", value = "客户id")
      private Long customerId;

      @ApiModelProperty(name = "customerCode", value = "客户编码")
      private String customerCode;

      @ApiModelProperty(name = "customerName", value = "客户名称")
      private String customerName;

      /**
       * A numeric source code from 0 to 5 as listed in the annotation, for example 4 for a split
       * order and 5 for an import. The range is not enforced, and null means unset.
       */
      @ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入")
      private Integer orderSource;

      /**
       * Date is mutable, and the setter and getter pass the same object through. Changing the Date
       * later through either side therefore changes this DTO as well.
       */
      @ApiModelProperty(name = "saleCreateTime", value = "销售订单创建时间")
      private Date saleCreateTime;

      /**
       * Uses BigDecimal rather than an integer count, so fractional quantities can be held.
       * Compare values with compareTo, because equals also compares scale and treats 2.0 and 2.00
       * as different.
       */
      @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
      private BigDecimal goodsTotalNum;

      /**
       * goodsTotalAmount, orderTotalAmount and payAmount are three independent BigDecimal fields,
       * and the class derives none of them. For example, goodsTotalAmount 100.00 with payAmount
       * 90.00 is stored as given, with no check.
       */
      @ApiModelProperty(name = "goodsTotalAmount", value = "商品总金额")
      private BigDecimal goodsTotalAmount;

      @ApiModelProperty(name = "orderTotalAmount", value = "应付金额")
      private BigDecimal orderTotalAmount;

      @ApiModelProperty(name = "payAmount", value = "实付金额")
      private BigDecimal payAmount;

      /**
       * Holds a value only. Nothing requires payTime to be set when payStatus is 1 or to be empty
       * when it is 0.
       */
      @ApiModelProperty(name = "payTime", value = "支付时间")
      private Date payTime;

      @ApiModelProperty(name = "platformCreateTime", value = "平台下单时间")
      private Date platformCreateTime;

      /**
       * Lower-case codes such as alipay, wechat or cash, per the annotation, stored as free text
       * with no check against that list.
       */
      @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
      private String payWay;

      /**
       * The annotation gives 0 for unpaid and 1 for paid. A null here is not the same as 0, and
       * unboxing a null into an int throws, so compare with Integer.valueOf(1).equals(value) or
       * check for null first.
       */
      @ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）")
      private Integer payStatus;

      @ApiModelProperty(name = "deliveryType", value = "发货方式")
      private String deliveryType;

      @ApiModelProperty(name = "planDeliveryTime", value = "预计发货时间")
      private Date planDeliveryTime;

      @ApiModelProperty(name = "deliveryCompany", value = "承运商")
      private String deliveryCompany;

      /**
       * The order, seller and buyer remarks are three separate strings. None falls back to another
       * when it is null or empty.
       */
      @ApiModelProperty(name = "remark", value = "订单备注 ")
      private String remark;

      @ApiModelProperty(name = "sellerRemark", value = "商家备注")
      private String sellerRemark;

      @ApiModelProperty(name = "buyerRemark", value = "买家备注")
      private String buyerRemark;

      /**
       * Holds the order number from before a split. Together with orderLevel, splitStatus and
       * splitLevel it describes split orders, but the class does nothing to keep those four values
       * consistent.
       */
      @ApiModelProperty(name = "originalOrderNo", value = "原订单号（订单被拆分前对应的订单号）")
      private String originalOrderNo;

      /**
       * The annotation gives 0 for original, 1 for main and 2 for child. The Integer is unchecked,
       * so a value such as 3 is stored unchanged.
       */
      @ApiModelProperty(name = "orderLevel", value = "订单级别：0-原 1-主 2-子")
      private Integer orderLevel;

      @ApiModelProperty(name = "confirmReceiveTime", value = "确认收货时间")
      private Date confirmReceiveTime;

      @ApiModelProperty(name = "needHandleReason", value = "需要人工操作原因")
      private String needHandleReason;

      /**
       * A single String for the status flow. Any structure inside it is up to the code that writes
       * and reads it.
       */
      @ApiModelProperty(name = "orderSteps", value = "订单状态流转")
      private String orderSteps;

      @ApiModelProperty(name = "thirdPartyId", value = "第三方id")
      private String thirdPartyId;

      @ApiModelProperty(name = "cancelReason", value = "取消订单原因")
      private String cancelReason;

      @ApiModelProperty(name = "channelCode", value = "订单渠道编码")
      private String channelCode;

      @ApiModelProperty(name = "channelName", value = "订单渠道名称")
      private String channelName;

      @ApiModelProperty(name = "channelId", value = "订单渠道id")
      private Long channelId;

      /**
       * The designated logical warehouse (this id, the code, and logicalWarehouseName further
       * down) is separate from the default logical warehouse trio below. Setting one group leaves
       * the other as it was.
       */
      @ApiModelProperty(name = "logicalWarehouseId", value = "指定发货逻辑仓主键ID")
      private Long logicalWarehouseId;

      @ApiModelProperty(name = "logicalWarehouseCode", value = "指定发货逻辑仓编码")
      private String logicalWarehouseCode;

      @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
      private String channelWarehouseName;

      /**
       * The annotation gives 0 for no and 1 for yes. Null is also possible, since the type is
       * Integer.
       */
      @ApiModelProperty(name = "allowSplitFlag", value = "是否接受拆单 0-否 1-是")
      private Integer allowSplitFlag;

      @ApiModelProperty(name = "defaultLogicalWarehouseId", value = "默认目标逻辑仓id")
      private Long defaultLogicalWarehouseId;

      @ApiModelProperty(name = "defaultLogicalWarehouseCode", value = "默认目标逻辑仓code")
      private String defaultLogicalWarehouseCode;

      @ApiModelProperty(name = "defaultLogicalWarehouseName", value = "默认目标逻辑仓名称")
      private String defaultLogicalWarehouseName;

      @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
      private String channelWarehouseCode;

      @ApiModelProperty(name = "channelWarehouseId", value = "渠道仓id")
      private Long channelWarehouseId;

      /**
       * 0 means not split and 1 means split. It is independent of allowSplitFlag, so this class
       * allows splitStatus 1 together with allowSplitFlag 0.
       */
      @ApiModelProperty(name = "splitStatus", value = "拆分状态：0-未拆分 1-已拆分")
      private Integer splitStatus;

      /**
       * A String, unlike the Integer flags nearby. Compared as text it sorts "10" before "2", so
       * convert it to a number first if numeric order matters.
       */
      @ApiModelProperty(name = "splitLevel", value = "拆单序号")
      private String splitLevel;

      @ApiModelProperty(name = "logicalWarehouseName", value = "指定发货逻辑仓名称")
      private String logicalWarehouseName;

      /**
       * A sub-status alongside orderStatus. Codes such as PART_OUT_DELIVERY are not checked
       * against the main status.
       */
      @ApiModelProperty(name = "secondOrderStatus", value = "订单子状态 WAIT_PICK_UNLOCK-待配货未锁定  WAIT_PICK_LOCK_UN_APPOINT-已锁定待指派PART_OUT_DELIVERY-部分出库 ALL_OUT_DELIVERY-全部出库")
      private String secondOrderStatus;

      /**
       * Holds one String. Whether several labels are combined in it is decided by whoever writes
       * it, not by this class.
       */
      @ApiModelProperty(name = "optLabel", value = "订单打标：MODIFY_LOGICAL_WAREHOUSE-修改逻辑仓, APPOINT_BATCH-指定批次, UN_LOCK-手工解锁, CANCEL_APPOINT-取消指派")
      private String optLabel;

      @ApiModelProperty(name = "deliveryCompleteDate", value = "订单全部发货完成时间")
      private Date deliveryCompleteDate;

      /**
       * giveDate and expireDate are independent Dates. The class does not require expireDate to be
       * after giveDate.
       */
      @ApiModelProperty(name = "giveDate", value = "生产日期")
      private Date giveDate;

      @ApiModelProperty(name = "expireDate", value = "到期日期")
      private Date expireDate;

      /**
       * The physical warehouse code, distinct from the logical and channel warehouse codes above.
       * Each is set and read on its own.
       */
      @ApiModelProperty(name = "warehouseCode", value = "物理仓仓库编码")
      private String warehouseCode;

      @ApiModelProperty(name = "interceptInfo", value = "拦截操作信息")
      private String interceptInfo;

      /**
       * A third status string next to orderStatus and secondOrderStatus, and it is also unchecked.
       */
      @ApiModelProperty(name = "omsSaleOrderStatus", value = "oms订单状态")
      private String omsSaleOrderStatus;

      /**
       * Holds the text codes B2B or THIRDPARTY, per the annotation. It is separate from the
       * numeric orderSource, so the two can disagree.
       */
      @ApiModelProperty(name = "orderSourceModel", value = "外部来源 B2B-B2B订单, THIRDPARTY-第三方订单")
      private String orderSourceModel;

      @ApiModelProperty(name = "flag", value = "旗帜")
      private String flag;


      /**
       * Each setter below only assigns its argument. None of them validates, trims or copies, so
       * null and empty values pass straight through.
       */
      public void  setOrganizationId(final Long organizationId) {
          this.organizationId = organizationId;
      }

      public void  setOrganizationCode(final String organizationCode) {
          this.organizationCode = organizationCode;
      }

      public void  setOrganizationName(final String organizationName) {
          this.organizationName = organizationName;
      }

      public void  setPlatformOrderId(final Long platformOrderId) {
          this.platformOrderId = platformOrderId;
      }

      public void  setPlatformOrderNo(final String platformOrderNo) {
          this.platformOrderNo = platformOrderNo;
      }

      public void  setPlatformParentOrderNo(final String platformParentOrderNo) {
          this.platformParentOrderNo = platformParentOrderNo;
      }

      public void  setMainOrderNo(final String mainOrderNo) {
          this.mainOrderNo = mainOrderNo;
      }

      public void  setOrderType(final String orderType) {
          this.orderType = orderType;
      }

      public void  setOrderStatus(final String orderStatus) {
          this.orderStatus = orderStatus;
      }

      public void  setSaleOrderNo(final String saleOrderNo) {
          this.saleOrderNo = saleOrderNo;
      }

      public void  setParentOrderNo(final String parentOrderNo) {
          this.parentOrderNo = parentOrderNo;
      }

      public void  setShopId(final Long shopId) {
          this.shopId = shopId;
      }

      public void  setShopName(final String shopName) {
          this.shopName = shopName;
      }

      public void  setShopChannelId(final Long shopChannelId) {
          this.shopChannelId = shopChannelId;
      }

      public void  setShopChannel(final String shopChannel) {
          this.shopChannel = shopChannel;
      }

      public void  setOrgId(final Long orgId) {
          this.orgId = orgId;
      }

      public void  setOrgCode(final String orgCode) {
          this.orgCode = orgCode;
      }

      public void  setOrgName(final String orgName) {
          this.orgName = orgName;
      }

      public void  setIsOnline(final Integer isOnline) {
          this.isOnline = isOnline;
      }

      public void  setSaleChannel(final String saleChannel) {
          this.saleChannel = saleChannel;
      }

      public void  setCustomerId(final Long customerId) {
          this.customerId = customerId;
      }

      public void  setCustomerCode(final String customerCode) {
          this.customerCode = customerCode;
      }

      public void  setCustomerName(final String customerName) {
          this.customerName = customerName;
      }

      public void  setOrderSource(final Integer orderSource) {
          this.orderSource = orderSource;
      }

      /**
       * Stores the caller's Date object itself. If the caller keeps it and later mutates it, this
       * DTO sees the change.
       */
      public void  setSaleCreateTime(final Date saleCreateTime) {
          this.saleCreateTime = saleCreateTime;
      }

      /**
       * BigDecimal is immutable, so sharing the caller's instance is harmless here, unlike with
       * the Date setters.
       */
      public void  setGoodsTotalNum(final BigDecimal goodsTotalNum) {
          this.goodsTotalNum = goodsTotalNum;
      }

      public void  setGoodsTotalAmount(final BigDecimal goodsTotalAmount) {
          this.goodsTotalAmount = goodsTotalAmount;
      }

      public void  setOrderTotalAmount(final BigDecimal orderTotalAmount) {
          this.orderTotalAmount = orderTotalAmount;
      }

      public void  setPayAmount(final BigDecimal payAmount) {
          this.payAmount = payAmount;
      }

      /**
       * Follows the same shared-reference rule as the other Date setters. No copy is taken.
       */
      public void  setPayTime(final Date payTime) {
          this.payTime = payTime;
      }

      public void  setPlatformCreateTime(final Date platformCreateTime) {
          this.platformCreateTime = platformCreateTime;
      }

      public void  setPayWay(final String payWay) {
          this.payWay = payWay;
      }

      public void  setPayStatus(final Integer payStatus) {
          this.payStatus = payStatus;
      }

      public void  setDeliveryType(final String deliveryType) {
          this.deliveryType = deliveryType;
      }

      public void  setPlanDeliveryTime(final Date planDeliveryTime) {
          this.planDeliveryTime = planDeliveryTime;
      }

      public void  setDeliveryCompany(final String deliveryCompany) {
          this.deliveryCompany = deliveryCompany;
      }

      public void  setRemark(final String remark) {
          this.remark = remark;
      }

      public void  setSellerRemark(final String sellerRemark) {
          this.sellerRemark = sellerRemark;
      }

      public void  setBuyerRemark(final String buyerRemark) {
          this.buyerRemark = buyerRemark;
      }

      public void  setOriginalOrderNo(final String originalOrderNo) {
          this.originalOrderNo = originalOrderNo;
      }

      public void  setOrderLevel(final Integer orderLevel) {
          this.orderLevel = orderLevel;
      }

      public void  setConfirmReceiveTime(final Date confirmReceiveTime) {
          this.confirmReceiveTime = confirmReceiveTime;
      }

      public void  setNeedHandleReason(final String needHandleReason) {
          this.needHandleReason = needHandleReason;
      }

      public void  setOrderSteps(final String orderSteps) {
          this.orderSteps = orderSteps;
      }

      public void  setThirdPartyId(final String thirdPartyId) {
          this.thirdPartyId = thirdPartyId;
      }

      public void  setCancelReason(final String cancelReason) {
          this.cancelReason = cancelReason;
      }

      public void  setChannelCode(final String channelCode) {
          this.channelCode = channelCode;
      }

      public void  setChannelName(final String channelName) {
          this.channelName = channelName;
      }

      public void  setChannelId(final Long channelId) {
          this.channelId = channelId;
      }

      public void  setLogicalWarehouseId(final Long logicalWarehouseId) {
          this.logicalWarehouseId = logicalWarehouseId;
      }

      public void  setLogicalWarehouseCode(final String logicalWarehouseCode) {
          this.logicalWarehouseCode = logicalWarehouseCode;
      }

      public void  setChannelWarehouseName(final String channelWarehouseName) {
          this.channelWarehouseName = channelWarehouseName;
      }

      public void  setAllowSplitFlag(final Integer allowSplitFlag) {
          this.allowSplitFlag = allowSplitFlag;
      }

      public void  setDefaultLogicalWarehouseId(final Long defaultLogicalWarehouseId) {
          this.defaultLogicalWarehouseId = defaultLogicalWarehouseId;
      }

      public void  setDefaultLogicalWarehouseCode(final String defaultLogicalWarehouseCode) {
          this.defaultLogicalWarehouseCode = defaultLogicalWarehouseCode;
      }

      public void  setDefaultLogicalWarehouseName(final String defaultLogicalWarehouseName) {
          this.defaultLogicalWarehouseName = defaultLogicalWarehouseName;
      }

      public void  setChannelWarehouseCode(final String channelWarehouseCode) {
          this.channelWarehouseCode = channelWarehouseCode;
      }

      public void  setChannelWarehouseId(final Long channelWarehouseId) {
          this.channelWarehouseId = channelWarehouseId;
      }

      public void  setSplitStatus(final Integer splitStatus) {
          this.splitStatus = splitStatus;
      }

      public void  setSplitLevel(final String splitLevel) {
          this.splitLevel = splitLevel;
      }

      public void  setLogicalWarehouseName(final String logicalWarehouseName) {
          this.logicalWarehouseName = logicalWarehouseName;
      }

      public void  setSecondOrderStatus(final String secondOrderStatus) {
          this.secondOrderStatus = secondOrderStatus;
      }

      public void  setOptLabel(final String optLabel) {
          this.optLabel = optLabel;
      }

      /**
       * Also keeps the caller's Date instance as it is given.
       */
      public void  setDeliveryCompleteDate(final Date deliveryCompleteDate) {
          this.deliveryCompleteDate = deliveryCompleteDate;
      }

      public void  setGiveDate(final Date giveDate) {
          this.giveDate = giveDate;
      }

      public void  setExpireDate(final Date expireDate) {
          this.expireDate = expireDate;
      }

      public void  setWarehouseCode(final String warehouseCode) {
          this.warehouseCode = warehouseCode;
      }

      public void  setInterceptInfo(final String interceptInfo) {
          this.interceptInfo = interceptInfo;
      }

      public void  setOmsSaleOrderStatus(final String omsSaleOrderStatus) {
          this.omsSaleOrderStatus = omsSaleOrderStatus;
      }

      public void  setOrderSourceModel(final String orderSourceModel) {
          this.orderSourceModel = orderSourceModel;
      }

      public void  setFlag(final String flag) {
          this.flag = flag;
      }

    /**
     * Each getter below returns its field as stored, with no default substituted for null. Callers
     * decide what a missing value means.
     */
    public  Long getOrganizationId(){
        return  organizationId;
     }

    public  String getOrganizationCode(){
        return  organizationCode;
     }

    public  String getOrganizationName(){
        return  organizationName;
     }

    public  Long getPlatformOrderId(){
        return  platformOrderId;
     }

    public  String getPlatformOrderNo(){
        return  platformOrderNo;
     }

    public  String getPlatformParentOrderNo(){
        return  platformParentOrderNo;
     }

    public  String getMainOrderNo(){
        return  mainOrderNo;
     }

    public  String getOrderType(){
        return  orderType;
     }

    public  String getOrderStatus(){
        return  orderStatus;
     }

    public  String getSaleOrderNo(){
        return  saleOrderNo;
     }

    public  String getParentOrderNo(){
        return  parentOrderNo;
     }

    public  Long getShopId(){
        return  shopId;
     }

    public  String getShopName(){
        return  shopName;
     }

    public  Long getShopChannelId(){
        return  shopChannelId;
     }

    public  String getShopChannel(){
        return  shopChannel;
     }

    public  Long getOrgId(){
        return  orgId;
     }

    public  String getOrgCode(){
        return  orgCode;
     }

    public  String getOrgName(){
        return  orgName;
     }

    /**
     * May return null, and unboxing that into an int without a check throws a
     * NullPointerException.
     */
    public  Integer getIsOnline(){
        return  isOnline;
     }

    public  String getSaleChannel(){
        return  saleChannel;
     }

    public  Long getCustomerId(){
        return  customerId;
     }

    public  String getCustomerCode(){
        return  customerCode;
     }

    public  String getCustomerName(){
        return  customerName;
     }

    public  Integer getOrderSource(){
        return  orderSource;
     }

    /**
     * Returns the stored Date itself, so calling setTime on the result alters this DTO.
     */
    public  Date getSaleCreateTime(){
        return  saleCreateTime;
     }

    public  BigDecimal getGoodsTotalNum(){
        return  goodsTotalNum;
     }

    public  BigDecimal getGoodsTotalAmount(){
        return  goodsTotalAmount;
     }

    public  BigDecimal getOrderTotalAmount(){
        return  orderTotalAmount;
     }

    public  BigDecimal getPayAmount(){
        return  payAmount;
     }

    public  Date getPayTime(){
        return  payTime;
     }

    public  Date getPlatformCreateTime(){
        return  platformCreateTime;
     }

    public  String getPayWay(){
        return  payWay;
     }

    /**
     * Returns null when the status was never set, which is distinct from 0, so do not treat a null
     * as unpaid without deciding to.
     */
    public  Integer getPayStatus(){
        return  payStatus;
     }

    public  String getDeliveryType(){
        return  deliveryType;
     }

    public  Date getPlanDeliveryTime(){
        return  planDeliveryTime;
     }

    public  String getDeliveryCompany(){
        return  deliveryCompany;
     }

    public  String getRemark(){
        return  remark;
     }

    public  String getSellerRemark(){
        return  sellerRemark;
     }

    public  String getBuyerRemark(){
        return  buyerRemark;
     }

    public  String getOriginalOrderNo(){
        return  originalOrderNo;
     }

    public  Integer getOrderLevel(){
        return  orderLevel;
     }

    public  Date getConfirmReceiveTime(){
        return  confirmReceiveTime;
     }

    public  String getNeedHandleReason(){
        return  needHandleReason;
     }

    public  String getOrderSteps(){
        return  orderSteps;
     }

    public  String getThirdPartyId(){
        return  thirdPartyId;
     }

    public  String getCancelReason(){
        return  cancelReason;
     }

    public  String getChannelCode(){
        return  channelCode;
     }

    public  String getChannelName(){
        return  channelName;
     }

    public  Long getChannelId(){
        return  channelId;
     }

    public  Long getLogicalWarehouseId(){
        return  logicalWarehouseId;
     }

    public  String getLogicalWarehouseCode(){
        return  logicalWarehouseCode;
     }

    public  String getChannelWarehouseName(){
        return  channelWarehouseName;
     }

    public  Integer getAllowSplitFlag(){
        return  allowSplitFlag;
     }

    public  Long getDefaultLogicalWarehouseId(){
        return  defaultLogicalWarehouseId;
     }

    public  String getDefaultLogicalWarehouseCode(){
        return  defaultLogicalWarehouseCode;
     }

    public  String getDefaultLogicalWarehouseName(){
        return  defaultLogicalWarehouseName;
     }

    public  String getChannelWarehouseCode(){
        return  channelWarehouseCode;
     }

    public  Long getChannelWarehouseId(){
        return  channelWarehouseId;
     }

    public  Integer getSplitStatus(){
        return  splitStatus;
     }

    public  String getSplitLevel(){
        return  splitLevel;
     }

    public  String getLogicalWarehouseName(){
        return  logicalWarehouseName;
     }

    public  String getSecondOrderStatus(){
        return  secondOrderStatus;
     }

    public  String getOptLabel(){
        return  optLabel;
     }

    public  Date getDeliveryCompleteDate(){
        return  deliveryCompleteDate;
     }

    public  Date getGiveDate(){
        return  giveDate;
     }

    public  Date getExpireDate(){
        return  expireDate;
     }

    public  String getWarehouseCode(){
        return  warehouseCode;
     }

    public  String getInterceptInfo(){
        return  interceptInfo;
     }

    public  String getOmsSaleOrderStatus(){
        return  omsSaleOrderStatus;
     }

    public  String getOrderSourceModel(){
        return  orderSourceModel;
     }

    public  String getFlag(){
        return  flag;
     }


    /**
     * Assigns its 71 arguments to the fields in declaration order, with no checks. Many
     * neighbouring parameters share a type, such as organizationCode and organizationName, which
     * are both String. Swapping two of them still compiles but silently stores each value in the
     * other's field.
     */
    public SaleOrderTestDto(final Long organizationId,
															 final String organizationCode,
															 final String organizationName,
															 final Long platformOrderId,
															 final String platformOrderNo,
															 final String platformParentOrderNo,
															 final String mainOrderNo,
															 final String orderType,
															 final String orderStatus,
															 final String saleOrderNo,
															 final String parentOrderNo,
															 final Long shopId,
															 final String shopName,
															 final Long shopChannelId,
															 final String shopChannel,
															 final Long orgId,
															 final String orgCode,
															 final String orgName,
															 final Integer isOnline,
															 final String saleChannel,
															 final Long customerId,
															 final String customerCode,
															 final String customerName,
															 final Integer orderSource,
															 final Date saleCreateTime,
															 final BigDecimal goodsTotalNum,
															 final BigDecimal goodsTotalAmount,
															 final BigDecimal orderTotalAmount,
															 final BigDecimal payAmount,
															 final Date payTime,
															 final Date platformCreateTime,
															 final String payWay,
															 final Integer payStatus,
															 final String deliveryType,
															 final Date planDeliveryTime,
															 final String deliveryCompany,
															 final String remark,
															 final String sellerRemark,
															 final String buyerRemark,
															 final String originalOrderNo,
															 final Integer orderLevel,
															 final Date confirmReceiveTime,
															 final String needHandleReason,
															 final String orderSteps,
															 final String thirdPartyId,
															 final String cancelReason,
															 final String channelCode,
															 final String channelName,
															 final Long channelId,
															 final Long logicalWarehouseId,
															 final String logicalWarehouseCode,
															 final String channelWarehouseName,
															 final Integer allowSplitFlag,
															 final Long defaultLogicalWarehouseId,
															 final String defaultLogicalWarehouseCode,
															 final String defaultLogicalWarehouseName,
															 final String channelWarehouseCode,
															 final Long channelWarehouseId,
															 final Integer splitStatus,
															 final String splitLevel,
															 final String logicalWarehouseName,
															 final String secondOrderStatus,
															 final String optLabel,
															 final Date deliveryCompleteDate,
															 final Date giveDate,
															 final Date expireDate,
															 final String warehouseCode,
															 final String interceptInfo,
															 final String omsSaleOrderStatus,
															 final String orderSourceModel,
															 final String flag){
            // These are plain assignments. Their order carries no meaning, since no field is
            // computed from another.
            this.organizationId = organizationId;
            this.organizationCode = organizationCode;
            this.organizationName = organizationName;
            this.platformOrderId = platformOrderId;
            this.platformOrderNo = platformOrderNo;
            this.platformParentOrderNo = platformParentOrderNo;
            this.mainOrderNo = mainOrderNo;
            this.orderType = orderType;
            this.orderStatus = orderStatus;
            this.saleOrderNo = saleOrderNo;
            this.parentOrderNo = parentOrderNo;
            this.shopId = shopId;
            this.shopName = shopName;
            this.shopChannelId = shopChannelId;
            this.shopChannel = shopChannel;
            this.orgId = orgId;
            this.orgCode = orgCode;
            this.orgName = orgName;
            this.isOnline = isOnline;
            this.saleChannel = saleChannel;
            this.customerId = customerId;
            this.customerCode = customerCode;
            this.customerName = customerName;
            this.orderSource = orderSource;
            this.saleCreateTime = saleCreateTime;
            this.goodsTotalNum = goodsTotalNum;
            this.goodsTotalAmount = goodsTotalAmount;
            this.orderTotalAmount = orderTotalAmount;
            this.payAmount = payAmount;
            this.payTime = payTime;
            this.platformCreateTime = platformCreateTime;
            this.payWay = payWay;
            this.payStatus = payStatus;
            this.deliveryType = deliveryType;
            this.planDeliveryTime = planDeliveryTime;
            this.deliveryCompany = deliveryCompany;
            this.remark = remark;
            this.sellerRemark = sellerRemark;
            this.buyerRemark = buyerRemark;
            this.originalOrderNo = originalOrderNo;
            this.orderLevel = orderLevel;
            this.confirmReceiveTime = confirmReceiveTime;
            this.needHandleReason = needHandleReason;
            this.orderSteps = orderSteps;
            this.thirdPartyId = thirdPartyId;
            this.cancelReason = cancelReason;
            this.channelCode = channelCode;
            this.channelName = channelName;
            this.channelId = channelId;
            this.logicalWarehouseId = logicalWarehouseId;
            this.logicalWarehouseCode = logicalWarehouseCode;
            this.channelWarehouseName = channelWarehouseName;
            this.allowSplitFlag = allowSplitFlag;
            this.defaultLogicalWarehouseId = defaultLogicalWarehouseId;
            this.defaultLogicalWarehouseCode = defaultLogicalWarehouseCode;
            this.defaultLogicalWarehouseName = defaultLogicalWarehouseName;
            this.channelWarehouseCode = channelWarehouseCode;
            this.channelWarehouseId = channelWarehouseId;
            this.splitStatus = splitStatus;
            this.splitLevel = splitLevel;
            this.logicalWarehouseName = logicalWarehouseName;
            this.secondOrderStatus = secondOrderStatus;
            this.optLabel = optLabel;
            this.deliveryCompleteDate = deliveryCompleteDate;
            this.giveDate = giveDate;
            this.expireDate = expireDate;
            this.warehouseCode = warehouseCode;
            this.interceptInfo = interceptInfo;
            this.omsSaleOrderStatus = omsSaleOrderStatus;
            this.orderSourceModel = orderSourceModel;
            this.flag = flag;
    }

    /**
     * Leaves every field null. Callers, or any library that builds beans through a no-argument
     * constructor and setters, fill it in afterwards.
     */
    public SaleOrderTestDto(){
	}

}
