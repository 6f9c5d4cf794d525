/*
 * Carries one return (after-sales) order for API responses. It holds the return's numbers and its
 * links to the trade, order and delivery, its type and status, and its refund figures. It also
 * holds payment and channel data, the parties and organization, return shipping details, and two
 * lists of item lines. It extends BaseVo and adds fields with one hand-written getter and setter
 * each, with no checks or derived values, so every field is null until set and each setter
 * replaces its field outright. Applied-for lines are in applyReturnItemRespDtoList and returned
 * lines in returnOmniItemRespDtoList; the class does not reconcile the two.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@ApiModel(value = "ReturnRespDto", description = "退货单dto")
public class ReturnRespDto extends BaseVo {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Three numbers link this return: tradeNo to the trade, returnNo to this return itself and
     * orderTradeNo to the order. They are separate Strings, and nothing here checks that they
     * match one another.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "returnNo", value = "退货流水号 退货单号")
    private String returnNo;

    @ApiModelProperty(name = "orderTradeNo", value = "订单流水号")
    private String orderTradeNo;

    /**
     * returnType is text with documented values RETURN_BASE, for return with refund, and
     * REFUND_ONLY, for refund without goods. OrderProofRespDto has a returnType field of type
     * Integer, so the two cannot be copied across directly.
     */
    @ApiModelProperty(name = "returnType", value = "退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款")
    private String returnType;

    @ApiModelProperty(name = "returnStatus", value = "退货单状态")
    private String returnStatus;

    @ApiModelProperty(name = "returnReason", value = "退货原因")
    private String returnReason;

    /**
     * refundStatus is annotated as pending, partly refunded or refunded, but as a String it
     * accepts any value.
     */
    @ApiModelProperty(name = "refundStatus", value = "退款状态（待退款、部分退款、已退款）")
    private String refundStatus;

    @ApiModelProperty(name = "refundNo", value = "退款单号")
    private String refundNo;

    /**
     * refundAmount and refundItemAmount are kept apart, and nothing here derives either from the
     * other or from payAmount. A caller checking that a refund does not exceed the payment must
     * compare them itself; for example, refundAmount.compareTo(payAmount) > 0 flags an
     * over-refund.
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "refundItemAmount", value = "退款商品金额")
    private BigDecimal refundItemAmount;

    /**
     * The refund breakdown arrives as JSON text, which this class stores unparsed.
     */
    @ApiModelProperty(name = "refundAmountDetail", value = "退款详情（json格式）")
    private String refundAmountDetail;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    /**
     * deviceType is documented with codes 1, 2 and 3 for the terminals listed in its annotation,
     * but it is a String, so compare it against "1", not the int 1.
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端 ")
    private String deviceType;

    @ApiModelProperty(name = "saleChannel", value = "销售渠道 客户下单的最后一个触点")
    private String saleChannel;

    /**
     * sellerId, shopId, userId and customerId are Strings, while organizationId is a Long, so
     * mapping from numeric ids needs conversion for the first four.
     */
    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private String userId;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "organizationId", value = "所属组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    @ApiModelProperty(name = "deliveryNo", value = "发货记录流水号")
    private String deliveryNo;

    /**
     * The carrier code and the carrier name are stored as separate fields, and the class keeps no
     * link between them.
     */
    @ApiModelProperty(name = "returnExpressCompany", value = "物流公司code")
    private String returnExpressCompany;

    @ApiModelProperty(name = "returnExpressCompanyName", value = "物流公司名称")
    private String returnExpressCompanyName;

    @ApiModelProperty(name = "returnExpressSerial", value = "退货物流单")
    private String returnExpressSerial;

    @ApiModelProperty(name = "returnExpressDetail", value = "退货物流详情")
    private String returnExpressDetail;

    @ApiModelProperty(name = "buyerAddrInfo", value = "买家地址信息")
    private String buyerAddrInfo;

    /**
     * DISTRIBUTOR_RETURN is the one value documented for this String field.
     */
    @ApiModelProperty(name = "orderReturnBizType", value = "退货订单业务类型：DISTRIBUTOR_RETURN-配送退货")
    private String orderReturnBizType;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * applyReturnQty is a Long, unlike the Integer num of ReturnBundleItemRespDto, so summing item
     * quantities into it needs widening. Unboxing it when it is null throws NullPointerException.
     */
    @ApiModelProperty(name = "applyReturnQty", value = "申请退货数量")
    private Long applyReturnQty;

    /**
     * The annotation documents "1" for created from the original order and "2" for created by
     * hand; the value is held as a String.
     */
    @ApiModelProperty(name = "createMode", value = "售后单创建方式:1原订单发起;2手动创建")
    private String createMode;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    /**
     * extFields is a map of loose values. Its getter hands back the same map, so edits made
     * through it change this DTO.
     */
    @ApiModelProperty(name = "extFields", value = "扩展属性")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "applyReturnItemRespDtoList", value = "申请退货商品明细")
    private List<ApplyReturnItemRespDto> applyReturnItemRespDtoList;

    @ApiModelProperty(name = "returnOmniItemRespDtoList", value = "退货商品明细")
    private List<ReturnOmniItemRespDto> returnOmniItemRespDtoList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public BigDecimal getRefundItemAmount() {
        return refundItemAmount;
    }

    public void setRefundItemAmount(BigDecimal refundItemAmount) {
        this.refundItemAmount = refundItemAmount;
    }

    public String getRefundAmountDetail() {
        return refundAmountDetail;
    }

    public void setRefundAmountDetail(String refundAmountDetail) {
        this.refundAmountDetail = refundAmountDetail;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getReturnExpressCompany() {
        return returnExpressCompany;
    }

    public void setReturnExpressCompany(String returnExpressCompany) {
        this.returnExpressCompany = returnExpressCompany;
    }

    public String getReturnExpressCompanyName() {
        return returnExpressCompanyName;
    }

    public void setReturnExpressCompanyName(String returnExpressCompanyName) {
        this.returnExpressCompanyName = returnExpressCompanyName;
    }

    public String getReturnExpressSerial() {
        return returnExpressSerial;
    }

    public void setReturnExpressSerial(String returnExpressSerial) {
        this.returnExpressSerial = returnExpressSerial;
    }

    public String getReturnExpressDetail() {
        return returnExpressDetail;
    }

    public void setReturnExpressDetail(String returnExpressDetail) {
        this.returnExpressDetail = returnExpressDetail;
    }

    public String getBuyerAddrInfo() {
        return buyerAddrInfo;
    }

    public void setBuyerAddrInfo(String buyerAddrInfo) {
        this.buyerAddrInfo = buyerAddrInfo;
    }

    public String getOrderReturnBizType() {
        return orderReturnBizType;
    }

    public void setOrderReturnBizType(String orderReturnBizType) {
        this.orderReturnBizType = orderReturnBizType;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public Long getApplyReturnQty() {
        return applyReturnQty;
    }

    public void setApplyReturnQty(Long applyReturnQty) {
        this.applyReturnQty = applyReturnQty;
    }

    public String getCreateMode() {
        return createMode;
    }

    public void setCreateMode(String createMode) {
        this.createMode = createMode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the caller's Date reference as it is, so the caller and this DTO share one mutable
     * Date.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers adding or removing elements
     * alter this DTO. It returns null if no list was set.
     */
    public List<ApplyReturnItemRespDto> getApplyReturnItemRespDtoList() {
        return applyReturnItemRespDtoList;
    }

    public void setApplyReturnItemRespDtoList(List<ApplyReturnItemRespDto> applyReturnItemRespDtoList) {
        this.applyReturnItemRespDtoList = applyReturnItemRespDtoList;
    }

    public List<ReturnOmniItemRespDto> getReturnOmniItemRespDtoList() {
        return returnOmniItemRespDtoList;
    }

    /**
     * Replaces the whole list reference; passing null clears it. Later changes to the passed list
     * show through this DTO.
     */
    public void setReturnOmniItemRespDtoList(List<ReturnOmniItemRespDto> returnOmniItemRespDtoList) {
        this.returnOmniItemRespDtoList = returnOmniItemRespDtoList;
    }
}
