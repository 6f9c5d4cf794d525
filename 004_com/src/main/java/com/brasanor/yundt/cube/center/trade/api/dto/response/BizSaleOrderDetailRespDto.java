/*
 * Carries the full detail of one sales order back to a third-party caller. It holds platform and
 * internal order numbers, status and source codes, customer and shop data, money totals and
 * timestamps, plus nested lists for status history, related orders and items, and single address
 * and logistics objects. Callers build an instance through the implicit no-argument constructor
 * and the setters, then read it back through the getters; no method here computes or checks one
 * field from another. The equals, hashCode and toString methods all walk the same 36 fields
 * declared in this class and never consult BaseRespDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The model name written here is the label generated API documentation shows for this type, and
 * the description reads as a third-party sales order detail query result. Both are literals, so
 * renaming the class leaves the documented label unchanged.
 */
@ApiModel(value = "BizSaleOrderDetailRespDto", description = "第三方查询销售订单详情Dto")
public class BizSaleOrderDetailRespDto extends BaseRespDto {

    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**
     * 平台父订单号
     */
    @ApiModelProperty(name = "platformParentOrderNo", value = "平台父订单号")
    private String platformParentOrderNo;

    /**
     * 主订单号
     */
    @ApiModelProperty(name = "mainOrderNo", value = "主订单")
    private String mainOrderNo;
    /**
     * 订单类型 0-经销订单 1-积分订单 2-普通订单
     */
    @ApiModelProperty(name = "orderType", value = "订单类型 0-经销订单 1-积分订单 2-普通订单")
    private Integer orderType;

    /**
     * 订单状态
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分")
    private String orderStatus;

    /**
     * 销售单号
     */
    @ApiModelProperty(name = "saleOrderNo", value = "内部订单号")
    private String saleOrderNo;

    /**
     * 销售订单父订单
     */
    @ApiModelProperty(name = "parentOrderNo", value = "销售订单父订单")
    private String parentOrderNo;

    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * 店铺渠道
     */
    @ApiModelProperty(name = "shopChannel", value = "店铺渠道")
    private String shopChannel;

    /**
     * 订单来源：0-线下 1-线上
     */
    @ApiModelProperty(name = "isOnline", value = "订单来源：0：线下 1: 线上")
    private Integer isOnline;

    /**
     * 经销渠道
     */
    @ApiModelProperty(name = "saleChannel", value = "经销渠道")
    private String saleChannel;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入
     */
    @ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入")
    private Integer orderSource;

    /**
     * 销售订单创建时间
     */
    @ApiModelProperty(name = "saleCreateTime", value = "销售订单创建时间")
    private Date saleCreateTime;

    /**
     * 商品总数量
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;

    /**
     * 商品总金额
     */
    @ApiModelProperty(name = "goodsTotalAmount", value = "商品总金额")
    private BigDecimal goodsTotalAmount;

    /**
     * 应付金额
     */
    @ApiModelProperty(name = "orderTotalAmount", value = "应付金额")
    private BigDecimal orderTotalAmount;

    /**
     * 实付金额
     */
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    /**
     * 支付时间
     */
    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    /**
     * 平台下单时间
     */
    @ApiModelProperty(name = "platformCreateTime", value = "平台下单时间")
    private Date platformCreateTime;

    /**
     * 支付方式
     */
    @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
    private String payWay;

    /**
     * 支付状态
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）")
    private Integer payStatus;

    /**
     * 订单备注
     */
    @ApiModelProperty(name = "remark", value = "订单备注 ")
    private String remark;

    /**
     * 商家备注
     */
    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private String sellerRemark;

    /**
     * 原订单号（订单被拆分前对应的订单号）
     */
    @ApiModelProperty(name = "originalOrder", value = "原订单号（订单被拆分前对应的订单号）")
    private String originalOrder;

    /**
     * 订单级别：0-原 1-主 2-子
     */
    @ApiModelProperty(name = "orderLevel", value = "订单级别：0-原 1-主 2-子")
    private Integer orderLevel;

    /**
     * 确认收货时间
     */
    @ApiModelProperty(name = "confirmReceiveTime", value = "确认收货时间")
    private Date confirmReceiveTime;

    /**
     * 需要人工操作原因
     */
    @ApiModelProperty(name = "needHandleReason", value = "需要人工操作原因")
    private String needHandleReason;
    /**
     * 第三方Id
     */
    @ApiModelProperty(name = "thirdPartyId", value = "第三方id")
    private String thirdPartyId;

    /**
     * 取消原因
     */
    @ApiModelProperty(name = "cancelReason", value = "取消订单原因")
    private String cancelReason;

    /**
     * 当前订单状态流转进度
     */
    @ApiModelProperty(name = "orderStatusList", value = "当前订单状态流转进度")
    private List<OrderStatusLogRespDto> orderStatusList;

    /**
     * 关联订单
     */
    @ApiModelProperty(name = "relatedOrderList", value = "关联订单")
    private List<RelatedOrderRespDto> relatedOrderList;

    /**
     * 商品列表信息
     */
    @ApiModelProperty(name = "itemList", value = "商品列表信息")
    private List<BizSaleOrderItemRespDto> itemList;

    /**
     * 地址信息
     */
    @ApiModelProperty(name = "orderAddrReqDto", value = "地址信息")
    private SaleOrderAddrRespDto orderAddrRespDto;

    /**
     * 物流信息
     */
    @ApiModelProperty(name = "logisticsInfo", value = "物流信息")
    private LogisticsRespDto logisticsInfo;

    /**
     * Every getter returns the stored reference as it is, so a field never set comes back as null;
     * none of them substitutes a default.
     */
    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    /**
     * Parentage between platform orders is only recorded here: nothing links this value to
     * platformOrderNo or checks that both belong to the same order tree.
     */
    public String getPlatformParentOrderNo() {
        return this.platformParentOrderNo;
    }

    public String getMainOrderNo() {
        return this.mainOrderNo;
    }

    /**
     * Returns the raw code; nothing in this class maps it to the meanings listed on the field or
     * rejects values outside them.
     */
    public Integer getOrderType() {
        return this.orderType;
    }

    /**
     * Status is a free-form string, so comparisons, including the one in equals, are exact and
     * case-sensitive; "complete" and "COMPLETE" count as different values.
     */
    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getSaleOrderNo() {
        return this.saleOrderNo;
    }

    public String getParentOrderNo() {
        return this.parentOrderNo;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getShopChannel() {
        return this.shopChannel;
    }

    /**
     * Despite the "is" prefix this is an Integer, not a boolean, so it can be null as well as 0 or
     * 1. Unboxing it into an int without a null check throws NullPointerException.
     */
    public Integer getIsOnline() {
        return this.isOnline;
    }

    /**
     * Sale channel and shop channel are separate strings; setting one never fills or checks the
     * other.
     */
    public String getSaleChannel() {
        return this.saleChannel;
    }

    /**
     * Customer code and name are stored independently, so nothing guarantees the name belongs to
     * the code.
     */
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
     * Date is mutable and the same instance is handed out, so a caller that changes it also
     * changes this object, including its hash code.
     */
    public Date getSaleCreateTime() {
        return this.saleCreateTime;
    }

    /**
     * Quantity is a BigDecimal, so it can hold fractional values. Its scale is kept as set, which
     * matters in equals, where 2 and 2.00 differ.
     */
    public BigDecimal getGoodsTotalNum() {
        return this.goodsTotalNum;
    }

    public BigDecimal getGoodsTotalAmount() {
        return this.goodsTotalAmount;
    }

    /**
     * The three money totals are stored independently. This class never derives the payable amount
     * from the goods total, or the paid amount from either, so they agree only if whoever fills
     * the object sets them consistently.
     */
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

    /**
     * Payment status is a code held apart from payTime and payAmount, so an object with payStatus
     * 0 can still carry a payTime if a caller set one.
     */
    public Integer getPayStatus() {
        return this.payStatus;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSellerRemark() {
        return this.sellerRemark;
    }

    /**
     * The pre-split order number is only a string reference; nothing here checks that it is filled
     * when orderLevel or orderStatus indicate a split.
     */
    public String getOriginalOrder() {
        return this.originalOrder;
    }

    /**
     * The level code is separate from originalOrder, parentOrderNo and mainOrderNo, so a
     * child-level value does not force any of those references to be filled.
     */
    public Integer getOrderLevel() {
        return this.orderLevel;
    }

    public Date getConfirmReceiveTime() {
        return this.confirmReceiveTime;
    }

    public String getNeedHandleReason() {
        return this.needHandleReason;
    }

    public String getThirdPartyId() {
        return this.thirdPartyId;
    }

    /**
     * Setting a cancel reason does not change orderStatus, and changing the status does not clear
     * the reason; the two move only through their own setters.
     */
    public String getCancelReason() {
        return this.cancelReason;
    }

    /**
     * The list is returned as held, with no copy or wrapper, so adding to it changes this object's
     * contents, its equality and its hash code.
     */
    public List<OrderStatusLogRespDto> getOrderStatusList() {
        return this.orderStatusList;
    }

    public List<RelatedOrderRespDto> getRelatedOrderList() {
        return this.relatedOrderList;
    }

    /**
     * Item objects are nested here, and their own equals decides whether two order details compare
     * equal, because equals delegates to List.equals.
     */
    public List<BizSaleOrderItemRespDto> getItemList() {
        return this.itemList;
    }

    /**
     * The address and logistics holders are single references, not lists; either may be null, and
     * equals treats two nulls as a match.
     */
    public SaleOrderAddrRespDto getOrderAddrRespDto() {
        return this.orderAddrRespDto;
    }

    public LogisticsRespDto getLogisticsInfo() {
        return this.logisticsInfo;
    }

    /**
     * Setters store the argument as given, with no trimming, null check or range check and no copy
     * of Date or List arguments.
     */
    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setPlatformParentOrderNo(final String platformParentOrderNo) {
        this.platformParentOrderNo = platformParentOrderNo;
    }

    public void setMainOrderNo(final String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    /**
     * Accepts any Integer, including null or codes outside 0 to 2; this class does no validation.
     */
    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * Whatever string is passed becomes the status, so callers must use the exact codes spelled on
     * the field to stay comparable with other instances.
     */
    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setParentOrderNo(final String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setShopChannel(final String shopChannel) {
        this.shopChannel = shopChannel;
    }

    public void setIsOnline(final Integer isOnline) {
        this.isOnline = isOnline;
    }

    public void setSaleChannel(final String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    /**
     * orderSource and isOnline have separate code sets; setting one never updates the other.
     */
    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setSaleCreateTime(final Date saleCreateTime) {
        this.saleCreateTime = saleCreateTime;
    }

    /**
     * Passing new BigDecimal("3.0") keeps scale 1, so a later equals against an otherwise
     * identical object holding new BigDecimal("3") returns false.
     */
    public void setGoodsTotalNum(final BigDecimal goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public void setGoodsTotalAmount(final BigDecimal goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public void setOrderTotalAmount(final BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * The caller's Date reference is kept, so mutating that Date after this call also moves
     * payTime here.
     */
    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setPlatformCreateTime(final Date platformCreateTime) {
        this.platformCreateTime = platformCreateTime;
    }

    public void setPayWay(final String payWay) {
        this.payWay = payWay;
    }

    public void setPayStatus(final Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setSellerRemark(final String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setOriginalOrder(final String originalOrder) {
        this.originalOrder = originalOrder;
    }

    public void setOrderLevel(final Integer orderLevel) {
        this.orderLevel = orderLevel;
    }

    /**
     * Same reference rule as the other Date setters; null is accepted and leaves the time unset.
     */
    public void setConfirmReceiveTime(final Date confirmReceiveTime) {
        this.confirmReceiveTime = confirmReceiveTime;
    }

    public void setNeedHandleReason(final String needHandleReason) {
        this.needHandleReason = needHandleReason;
    }

    public void setThirdPartyId(final String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setCancelReason(final String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Stores the caller's list itself, so later additions by the caller show up in this object. A
     * null argument leaves the field null, not empty.
     */
    public void setOrderStatusList(final List<OrderStatusLogRespDto> orderStatusList) {
        this.orderStatusList = orderStatusList;
    }

    public void setRelatedOrderList(final List<RelatedOrderRespDto> relatedOrderList) {
        this.relatedOrderList = relatedOrderList;
    }

    /**
     * Element order matters later, because List.equals and List.hashCode both depend on position.
     */
    public void setItemList(final List<BizSaleOrderItemRespDto> itemList) {
        this.itemList = itemList;
    }

    public void setOrderAddrRespDto(final SaleOrderAddrRespDto orderAddrRespDto) {
        this.orderAddrRespDto = orderAddrRespDto;
    }

    /**
     * Replaces the logistics object wholesale; nothing merges it with a previous value.
     */
    public void setLogisticsInfo(final LogisticsRespDto logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    /**
     * Value equality over the 36 fields declared here, with no call to super.equals, so whatever
     * BaseRespDto holds plays no part. It checks identity first, then type, then asks the other
     * object's canEqual, and then compares field by field, returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is also false for null, so equals(null) returns false without touching any
        // field.
        if (!(o instanceof BizSaleOrderDetailRespDto)) return false;
        final BizSaleOrderDetailRespDto other = (BizSaleOrderDetailRespDto) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse to equal a plain instance and keep the relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        // The Integer code fields come first, then strings, times, amounts and nested objects. The
        // order changes only how soon a mismatch ends the walk, not the result.
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        // This null-safe pattern repeats for every field: two nulls match, one null against a
        // value does not, and otherwise the field's own equals decides. For example, orderType
        // null against 0 returns false, while null against null moves on.
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$isOnline = this.getIsOnline();
        final Object other$isOnline = other.getIsOnline();
        if (this$isOnline == null ? other$isOnline != null : !this$isOnline.equals(other$isOnline)) return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        final Object this$orderLevel = this.getOrderLevel();
        final Object other$orderLevel = other.getOrderLevel();
        if (this$orderLevel == null ? other$orderLevel != null : !this$orderLevel.equals(other$orderLevel))
            return false;
        final Object this$platformOrderNo = this.getPlatformOrderNo();
        final Object other$platformOrderNo = other.getPlatformOrderNo();
        if (this$platformOrderNo == null ? other$platformOrderNo != null : !this$platformOrderNo.equals(other$platformOrderNo))
            return false;
        final Object this$platformParentOrderNo = this.getPlatformParentOrderNo();
        final Object other$platformParentOrderNo = other.getPlatformParentOrderNo();
        if (this$platformParentOrderNo == null ? other$platformParentOrderNo != null : !this$platformParentOrderNo.equals(other$platformParentOrderNo))
            return false;
        final Object this$mainOrderNo = this.getMainOrderNo();
        final Object other$mainOrderNo = other.getMainOrderNo();
        if (this$mainOrderNo == null ? other$mainOrderNo != null : !this$mainOrderNo.equals(other$mainOrderNo))
            return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$parentOrderNo = this.getParentOrderNo();
        final Object other$parentOrderNo = other.getParentOrderNo();
        if (this$parentOrderNo == null ? other$parentOrderNo != null : !this$parentOrderNo.equals(other$parentOrderNo))
            return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$shopChannel = this.getShopChannel();
        final Object other$shopChannel = other.getShopChannel();
        if (this$shopChannel == null ? other$shopChannel != null : !this$shopChannel.equals(other$shopChannel))
            return false;
        final Object this$saleChannel = this.getSaleChannel();
        final Object other$saleChannel = other.getSaleChannel();
        if (this$saleChannel == null ? other$saleChannel != null : !this$saleChannel.equals(other$saleChannel))
            return false;
        final Object this$customerCode = this.getCustomerCode();
        final Object other$customerCode = other.getCustomerCode();
        if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        // Date.equals compares millisecond values, so two Date objects for the same instant are
        // equal however they were built.
        final Object this$saleCreateTime = this.getSaleCreateTime();
        final Object other$saleCreateTime = other.getSaleCreateTime();
        if (this$saleCreateTime == null ? other$saleCreateTime != null : !this$saleCreateTime.equals(other$saleCreateTime))
            return false;
        final Object this$goodsTotalNum = this.getGoodsTotalNum();
        final Object other$goodsTotalNum = other.getGoodsTotalNum();
        // BigDecimal.equals compares value and scale, so goodsTotalNum 5 against 5.0 makes the
        // whole object unequal; compareTo would call them equal, but it is not used here.
        if (this$goodsTotalNum == null ? other$goodsTotalNum != null : !this$goodsTotalNum.equals(other$goodsTotalNum))
            return false;
        final Object this$goodsTotalAmount = this.getGoodsTotalAmount();
        final Object other$goodsTotalAmount = other.getGoodsTotalAmount();
        if (this$goodsTotalAmount == null ? other$goodsTotalAmount != null : !this$goodsTotalAmount.equals(other$goodsTotalAmount))
            return false;
        final Object this$orderTotalAmount = this.getOrderTotalAmount();
        final Object other$orderTotalAmount = other.getOrderTotalAmount();
        if (this$orderTotalAmount == null ? other$orderTotalAmount != null : !this$orderTotalAmount.equals(other$orderTotalAmount))
            return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$platformCreateTime = this.getPlatformCreateTime();
        final Object other$platformCreateTime = other.getPlatformCreateTime();
        if (this$platformCreateTime == null ? other$platformCreateTime != null : !this$platformCreateTime.equals(other$platformCreateTime))
            return false;
        final Object this$payWay = this.getPayWay();
        final Object other$payWay = other.getPayWay();
        if (this$payWay == null ? other$payWay != null : !this$payWay.equals(other$payWay)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$sellerRemark = this.getSellerRemark();
        final Object other$sellerRemark = other.getSellerRemark();
        if (this$sellerRemark == null ? other$sellerRemark != null : !this$sellerRemark.equals(other$sellerRemark))
            return false;
        final Object this$originalOrder = this.getOriginalOrder();
        final Object other$originalOrder = other.getOriginalOrder();
        if (this$originalOrder == null ? other$originalOrder != null : !this$originalOrder.equals(other$originalOrder))
            return false;
        final Object this$confirmReceiveTime = this.getConfirmReceiveTime();
        final Object other$confirmReceiveTime = other.getConfirmReceiveTime();
        if (this$confirmReceiveTime == null ? other$confirmReceiveTime != null : !this$confirmReceiveTime.equals(other$confirmReceiveTime))
            return false;
        final Object this$needHandleReason = this.getNeedHandleReason();
        final Object other$needHandleReason = other.getNeedHandleReason();
        if (this$needHandleReason == null ? other$needHandleReason != null : !this$needHandleReason.equals(other$needHandleReason))
            return false;
        final Object this$thirdPartyId = this.getThirdPartyId();
        final Object other$thirdPartyId = other.getThirdPartyId();
        if (this$thirdPartyId == null ? other$thirdPartyId != null : !this$thirdPartyId.equals(other$thirdPartyId))
            return false;
        final Object this$cancelReason = this.getCancelReason();
        final Object other$cancelReason = other.getCancelReason();
        if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason))
            return false;
        // Lists match only with the same size and pairwise equal elements in the same order, so
        // the same status entries in a different order make the objects unequal.
        final Object this$orderStatusList = this.getOrderStatusList();
        final Object other$orderStatusList = other.getOrderStatusList();
        if (this$orderStatusList == null ? other$orderStatusList != null : !this$orderStatusList.equals(other$orderStatusList))
            return false;
        final Object this$relatedOrderList = this.getRelatedOrderList();
        final Object other$relatedOrderList = other.getRelatedOrderList();
        if (this$relatedOrderList == null ? other$relatedOrderList != null : !this$relatedOrderList.equals(other$relatedOrderList))
            return false;
        final Object this$itemList = this.getItemList();
        final Object other$itemList = other.getItemList();
        if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList)) return false;
        final Object this$orderAddrRespDto = this.getOrderAddrRespDto();
        final Object other$orderAddrRespDto = other.getOrderAddrRespDto();
        // Nested address and logistics objects decide through their own equals; if those types
        // keep identity equality, two separately built copies never match.
        if (this$orderAddrRespDto == null ? other$orderAddrRespDto != null : !this$orderAddrRespDto.equals(other$orderAddrRespDto))
            return false;
        final Object this$logisticsInfo = this.getLogisticsInfo();
        final Object other$logisticsInfo = other.getLogisticsInfo();
        if (this$logisticsInfo == null ? other$logisticsInfo != null : !this$logisticsInfo.equals(other$logisticsInfo))
            return false;
        // Reached only when all 36 field pairs matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields can override it to
     * accept only its own type, which equals then honours through its canEqual check.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BizSaleOrderDetailRespDto;
    }

    @Override
    public int hashCode() {
        // The running result is multiplied by 59 before each field's hash is added, and a null
        // field adds 43 in place of a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $orderType = this.getOrderType();
        // Worked start: result begins at 1, so with orderType 2 this gives 1 * 59 + 2 = 61, and
        // with orderType null it gives 1 * 59 + 43 = 102.
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $isOnline = this.getIsOnline();
        // Continuing with isOnline 1: 61 * 59 + 1 = 3600. Later steps keep multiplying, so the int
        // soon overflows and wraps silently, which Java arithmetic allows without error.
        result = result * PRIME + ($isOnline == null ? 43 : $isOnline.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $orderLevel = this.getOrderLevel();
        result = result * PRIME + ($orderLevel == null ? 43 : $orderLevel.hashCode());
        final Object $platformOrderNo = this.getPlatformOrderNo();
        result = result * PRIME + ($platformOrderNo == null ? 43 : $platformOrderNo.hashCode());
        final Object $platformParentOrderNo = this.getPlatformParentOrderNo();
        result = result * PRIME + ($platformParentOrderNo == null ? 43 : $platformParentOrderNo.hashCode());
        final Object $mainOrderNo = this.getMainOrderNo();
        result = result * PRIME + ($mainOrderNo == null ? 43 : $mainOrderNo.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $parentOrderNo = this.getParentOrderNo();
        result = result * PRIME + ($parentOrderNo == null ? 43 : $parentOrderNo.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $shopChannel = this.getShopChannel();
        result = result * PRIME + ($shopChannel == null ? 43 : $shopChannel.hashCode());
        final Object $saleChannel = this.getSaleChannel();
        result = result * PRIME + ($saleChannel == null ? 43 : $saleChannel.hashCode());
        final Object $customerCode = this.getCustomerCode();
        result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $saleCreateTime = this.getSaleCreateTime();
        result = result * PRIME + ($saleCreateTime == null ? 43 : $saleCreateTime.hashCode());
        final Object $goodsTotalNum = this.getGoodsTotalNum();
        // BigDecimal.hashCode also depends on scale, so 5 and 5.00 hash differently, which stays
        // consistent with equals.
        result = result * PRIME + ($goodsTotalNum == null ? 43 : $goodsTotalNum.hashCode());
        final Object $goodsTotalAmount = this.getGoodsTotalAmount();
        result = result * PRIME + ($goodsTotalAmount == null ? 43 : $goodsTotalAmount.hashCode());
        final Object $orderTotalAmount = this.getOrderTotalAmount();
        result = result * PRIME + ($orderTotalAmount == null ? 43 : $orderTotalAmount.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $platformCreateTime = this.getPlatformCreateTime();
        result = result * PRIME + ($platformCreateTime == null ? 43 : $platformCreateTime.hashCode());
        final Object $payWay = this.getPayWay();
        result = result * PRIME + ($payWay == null ? 43 : $payWay.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $sellerRemark = this.getSellerRemark();
        result = result * PRIME + ($sellerRemark == null ? 43 : $sellerRemark.hashCode());
        final Object $originalOrder = this.getOriginalOrder();
        result = result * PRIME + ($originalOrder == null ? 43 : $originalOrder.hashCode());
        final Object $confirmReceiveTime = this.getConfirmReceiveTime();
        result = result * PRIME + ($confirmReceiveTime == null ? 43 : $confirmReceiveTime.hashCode());
        final Object $needHandleReason = this.getNeedHandleReason();
        result = result * PRIME + ($needHandleReason == null ? 43 : $needHandleReason.hashCode());
        final Object $thirdPartyId = this.getThirdPartyId();
        result = result * PRIME + ($thirdPartyId == null ? 43 : $thirdPartyId.hashCode());
        final Object $cancelReason = this.getCancelReason();
        result = result * PRIME + ($cancelReason == null ? 43 : $cancelReason.hashCode());
        final Object $orderStatusList = this.getOrderStatusList();
        // List hash codes combine every element's hashCode, so hashing a detail with long lists
        // costs time in proportion to their elements and nested objects.
        result = result * PRIME + ($orderStatusList == null ? 43 : $orderStatusList.hashCode());
        final Object $relatedOrderList = this.getRelatedOrderList();
        result = result * PRIME + ($relatedOrderList == null ? 43 : $relatedOrderList.hashCode());
        final Object $itemList = this.getItemList();
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        final Object $orderAddrRespDto = this.getOrderAddrRespDto();
        result = result * PRIME + ($orderAddrRespDto == null ? 43 : $orderAddrRespDto.hashCode());
        final Object $logisticsInfo = this.getLogisticsInfo();
        result = result * PRIME + ($logisticsInfo == null ? 43 : $logisticsInfo.hashCode());
        // After overflow the result can be any int, negative ones included.
        return result;
    }

    @Override
    public String toString() {
        // Prints every declared field in declaration order as name=value, writing null for unset
        // fields and delegating to each nested object's and list's own toString, with Dates in the
        // JVM default time zone. Nothing from BaseRespDto appears. The text includes customer
        // name, remarks and address data, so any log line built from it carries them.
        return "BizSaleOrderDetailRespDto(platformOrderNo=" + this.getPlatformOrderNo() + ", platformParentOrderNo=" + this.getPlatformParentOrderNo() + ", mainOrderNo=" + this.getMainOrderNo() + ", orderType=" + this.getOrderType() + ", orderStatus=" + this.getOrderStatus() + ", saleOrderNo=" + this.getSaleOrderNo() + ", parentOrderNo=" + this.getParentOrderNo() + ", shopName=" + this.getShopName() + ", shopChannel=" + this.getShopChannel() + ", isOnline=" + this.getIsOnline() + ", saleChannel=" + this.getSaleChannel() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", orderSource=" + this.getOrderSource() + ", saleCreateTime=" + this.getSaleCreateTime() + ", goodsTotalNum=" + this.getGoodsTotalNum() + ", goodsTotalAmount=" + this.getGoodsTotalAmount() + ", orderTotalAmount=" + this.getOrderTotalAmount() + ", payAmount=" + this.getPayAmount() + ", payTime=" + this.getPayTime() + ", platformCreateTime=" + this.getPlatformCreateTime() + ", payWay=" + this.getPayWay() + ", payStatus=" + this.getPayStatus() + ", remark=" + this.getRemark() + ", sellerRemark=" + this.getSellerRemark() + ", originalOrder=" + this.getOriginalOrder() + ", orderLevel=" + this.getOrderLevel() + ", confirmReceiveTime=" + this.getConfirmReceiveTime() + ", needHandleReason=" + this.getNeedHandleReason() + ", thirdPartyId=" + this.getThirdPartyId() + ", cancelReason=" + this.getCancelReason() + ", orderStatusList=" + this.getOrderStatusList() + ", relatedOrderList=" + this.getRelatedOrderList() + ", itemList=" + this.getItemList() + ", orderAddrRespDto=" + this.getOrderAddrRespDto() + ", logisticsInfo=" + this.getLogisticsInfo() + ")";
    }
}
