/*
 * Maps a row of the tr_return table as a return request and lets a flow engine drive it through
 * IFlowEntity. Besides its own columns, each with a plain getter and setter, it exposes two named
 * status fields. getStatusDesc describes them, and getStatus and setStatus route the same two
 * names to the inherited business status and return status. The flow_def_id column ties the row to
 * a flow definition. The status descriptions sit in one static map that every instance shares.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.enhance.flow.IFlowEntity;
import com.brasanor.cube.enhance.flow.NameCodePair;
import com.brasanor.cube.enhance.flow.StatusValueInfo;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Both this class and ReturnOmniEo map tr_return, and each declares its own copy of the common
 * columns, so a change to a common column must be made in both classes.
 */
@Table(name = "tr_return")
public class ReturnEo extends StdReturnEo implements IFlowEntity {
    /**
     * Builds the entity through BaseEo's generic factory, passing this class so that the result is
     * typed as ReturnEo.
     */
    public static ReturnEo newInstance() {
        return BaseEo.newInstance(ReturnEo.class);
    }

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
     * 流程定义id
     */
    @Column(name ="flow_def_id")
    private Long flowDefId;
    /**
     * 退货完成时间
     */
    @Column(name="finish_time")
    private Date finishTime;
    /**
     * 物流单号
     */
    @Column(name="delivery_no")
    private String deliveryNo;

    /**
     * Column receive_time has no label like its neighbours and is reached only through
     * getReceiveTime and setReceiveTime below.
     */
    @Column(name = "receive_time")
    private Date receiveTime;

    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Returns the same fixed Chinese label for every instance, so it names the kind of entity to
     * the flow side, not a particular row.
     */
    @Override
    public String getEntityName() {
        return "订单退货申请";
    }

    /**
     * Backed by the flow_def_id column as a boxed Long, so it is null until it is set or loaded.
     */
    @Override
    public Long getFlowDefId() {
        return flowDefId;
    }

    @Override
    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    /**
     * Keys are exactly the status field names that getStatus and setStatus accept. returnStatus
     * gets a label and one name/code pair with code AUDITING, and bizStatus gets a label only. The
     * map is static, so every instance returns this same object and a change to it is seen by all.
     */
    private static Map<String, StatusValueInfo> STATUS_PROP_DESC = new HashMap<>();
    static {
        STATUS_PROP_DESC.put("returnStatus", StatusValueInfo.generate("退货状态", NameCodePair.of("审核", "AUDITING")));
        STATUS_PROP_DESC.put("bizStatus", StatusValueInfo.generate("业务状态"));
    }

    @Override
    public Map<String, StatusValueInfo> getStatusDesc() {
        return STATUS_PROP_DESC;
    }

    /**
     * The string literals are compared against the argument, so a null field name falls through to
     * null instead of throwing. For example, getStatus("returnStatus") yields whatever the
     * inherited getReturnStatus holds, and getStatus("foo") yields null.
     */
    @Override
    public String getStatus(String statusField) {
        if("bizStatus".equals(statusField)) {
            return super.getBizStatus();
        }
        if("returnStatus".equals(statusField)) {
            return getReturnStatus();
        }
        return null;
    }

    /**
     * An unrecognised or null field name is ignored with no error, so a misspelt name leaves both
     * statuses unchanged. The two checks are independent, but because the names differ, at most
     * one assignment happens per call.
     */
    @Override
    public void setStatus(String statusField, String newStatus) {
        if("bizStatus".equals(statusField)) {
            super.setBizStatus(newStatus);
        }
        if("returnStatus".equals(statusField)) {
            setReturnStatus(newStatus);
        }
    }

    /**
     * 实退运费
     */
    @Column(name="return_freight_amount")
    private BigDecimal returnFreightAmount;

    /**
     * 退货仓库代码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;
    /**
     * 申请退货数量
     */
    @Column(name="apply_return_qty")
    private Long applyReturnQty;

    /**
     * 拒绝退货凭证
     */
    @Column(name = "refuse_proof_pics")
    private String refuseProofPics;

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
     * 退货原因
     */
    @Column(name = "return_reason")
    private String returnReason;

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

    /**
     * Plain accessor for receive_time; no other code here sets or reads this value.
     */
    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getRefuseProofPics() {
        return refuseProofPics;
    }

    public void setRefuseProofPics(String refuseProofPics) {
        this.refuseProofPics = refuseProofPics;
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
     * @return deliveryNo
     * 物流单号
     */
    public String getDeliveryNo() {
        return deliveryNo;
    }

    /**
     * @param deliveryNo
     * 物流单号
     */
    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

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

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }
}
