/*
 * Maps the same tr_return table as ReturnEo, but as a plain entity with no flow hooks. It adds
 * columns for the buyer's nickname, the return carrier, the delivery type, a third-party order
 * number, the online platform type and the inspection time. Every declared column has a plain
 * getter and setter with no checks. getExtFields copies the inherited ext-field map and puts the
 * customer id into it, so code that reads only ext fields can still see the customer.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Shares tr_return with ReturnEo, so each column declared in both, such as refund_status,
 * total_amount, customer_id or return_reason, must keep the same name and type in both classes.
 */
@Table(name = "tr_return")
public class ReturnOmniEo extends StdReturnEo {

    /**
     * 退款状态
     */
    @Column(name="refund_status")
    private String refundStatus;

    /**
     * 退款总金额
     */
    @Column(name = "total_amount")
    private BigDecimal totalAmount;

    /**
     * 申请用户ID
     */
    @Column(name="place_user_id")
    private String placeUserId;
    /**
     * 下单时间
     */
    @Column(name="place_time")
    private Date placeTime;
    /**
     * 备注
     */
    @Column(name="remark")
    private String remark;
    /**
     * 退货说明
     */
    @Column(name="return_desc")
    private String returnDesc;
    /**
     * 客户ID
     */
    @Column(name="customer_id")
    private String customerId;

    /**
     * 退货仓库代码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * 物流单号
     */
    @Column(name="delivery_no")
    private String deliveryNo;

    /**
     * Column receive_time has no label like its neighbours and is reached only through
     * getReceiveTime and setReceiveTime.
     */
    @Column(name = "receive_time")
    private Date receiveTime;

    /**
     * 实退运费
     */
    @Column(name="return_freight_amount")
    private BigDecimal returnFreightAmount;
    /**
     * 申请退货数量
     */
    @Column(name="apply_return_qty")
    private Long applyReturnQty;

    /**
     * 买家退货地址信息
     */
    @Column(name = "buyer_addr_info")
    private String buyerAddrInfo;

    /**
     * 创建模式
     */
    @Column(name = "create_mode")
    private String createMode;

    /**
     * 退货理由
     */
    @Column(name = "return_reason")
    private String returnReason;

    /**
     * 买家昵称
     */
    @Column(name = "buyer_nickname")
    private String buyerNickname;

    /**
     * 退货物流公司
     */
    @Column(name = "return_express_company_name")
    private String returnExpressCompanyName;

    /**
     * 交付类型
     */
    @Column(name = "delivery_type")
    private String deliveryType;

    /**
     * 第三方订单号
     */
    @Column(name = "third_order_no")
    private String thirdOrderNo;

    /**
     * 电商平台类型
     */
    @Column(name = "online_type")
    private Integer onlineType;

    /**
     * 验货时间
     */
    @Column(name = "inspect_time")
    private Date inspectTime;

    public BigDecimal getReturnFreightAmount() {
        return returnFreightAmount;
    }

    public void setReturnFreightAmount(BigDecimal returnFreightAmount) {
        this.returnFreightAmount = returnFreightAmount;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getBuyerNickname() {
        return buyerNickname;
    }

    public void setBuyerNickname(String buyerNickname) {
        this.buyerNickname = buyerNickname;
    }

    public String getReturnExpressCompanyName() {
        return returnExpressCompanyName;
    }

    public void setReturnExpressCompanyName(String returnExpressCompanyName) {
        this.returnExpressCompanyName = returnExpressCompanyName;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    /**
     * Boxed Integer, so a null online_type column stays null here, and unboxing it directly throws
     * NullPointerException.
     */
    public Integer getOnlineType() {
        return onlineType;
    }

    public void setOnlineType(Integer onlineType) {
        this.onlineType = onlineType;
    }

    /**
     * Backed by the inspect_time column; it is stored and returned as given, with no check against
     * receiveTime or placeTime.
     */
    public Date getInspectTime() {
        return inspectTime;
    }

    public void setInspectTime(Date inspectTime) {
        this.inspectTime = inspectTime;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * @return placeUserId
     * 申请用户id
     */
    public String getPlaceUserId() {
        return placeUserId;
    }

    /**
     * @param placeUserId
     * 申请用户id
     */
    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    /**
     * @return placeTime
     * 下单时间
     */
    public Date getPlaceTime() {
        return placeTime;
    }

    /**
     * @param placeTime
     * 下单时间
     */
    public void setPlaceTime(Date placeTime) {
        this.placeTime = placeTime;
    }

    /**
     * @return remark
     * 备注
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark
     * 备注
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return returnDesc
     * 退货说明
     */
    public String getReturnDesc() {
        return returnDesc;
    }

    /**
     * @param returnDesc
     * 退货说明
     */
    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    /**
     * @return customerId
     * 客户id
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * @param customerId
     * 客户id
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Held as a Long, while ReturnItemEo keeps its per-item quantities as Integer, so comparing
     * the two needs a widening conversion.
     */
    public Long getApplyReturnQty() {
        return applyReturnQty;
    }

    public void setApplyReturnQty(Long applyReturnQty) {
        this.applyReturnQty = applyReturnQty;
    }

    public String getBuyerAddrInfo() {
        return buyerAddrInfo;
    }

    public void setBuyerAddrInfo(String buyerAddrInfo) {
        this.buyerAddrInfo = buyerAddrInfo;
    }

    public String getCreateMode() {
        return createMode;
    }

    public void setCreateMode(String createMode) {
        this.createMode = createMode;
    }

    /** The return's customer column over the ext fields set on it. */
    @Override
    public Map<String, Object> getExtFields() {
        // Copies the inherited map, or starts an empty one when it is null, so the put below does
        // not alter the map the superclass returned.
        Map<String, Object> ext = super.getExtFields() == null ? new HashMap<>() : new HashMap<>(super.getExtFields());
        // Unlike ReturnItemEo, null values are kept. With no customer id, the key customerId is
        // still present and maps to null, and it replaces any customerId entry set as an ext
        // field.
        ext.put("customerId", customerId);
        return ext;
    }
}
