/*
 * Maps a row of tr_return_item, one line of a return request, adding quantity, amount, rebate,
 * exchange, bundle and link columns to the inherited ones. Each column has a plain getter and
 * setter. The only logic is getExtFields, which merges six of these columns into a copy of the
 * inherited ext-field map and then drops every null value. Callers that read ext fields therefore
 * see the item's return figures alongside any extra fields set on it.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_return_item")
public class ReturnItemEo extends StdReturnItemEo {
    /**
     * Builds the entity through BaseEo's generic factory, passing this class so that the result is
     * typed as ReturnItemEo.
     */
    public static ReturnItemEo newInstance() {
        return BaseEo.newInstance(ReturnItemEo.class);
    }

    /**
     * 已退数量
     */
    @Column(name = "returned_num")
    private Integer returnedNum;
    /**
     * 申请退货数量
     */
    @Column(name = "return_num")
    private Integer returnNum;
    /**
     * 计量单位
     */
    @Column(name = "unit")
    private String unit;

    /**
     * 申请原商品总金额
     */
    @Column(name = "item_amount")
    private BigDecimal itemAmount;
    /**
     * 申请退款金额
     */
    @Column(name = "refund_amount")
    private BigDecimal refundAmount;

    /**
     * 实退运费
     */
    @Column(name="return_freight_amount")
    private BigDecimal returnFreightAmount;

    /**
     * 物流单号
     */
    @Column(name="delivery_no")
    private String deliveryNo;

    /**
     * 返利积分
     */
    @Column(name = "return_rebate")
    private BigDecimal returnRebate;

    /**
     * 客户ID
     */
    @Column(name = "customer_id")
    private String customerId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getReturnRebate() {
        return returnRebate;
    }

    public void setReturnRebate(BigDecimal returnRebate) {
        this.returnRebate = returnRebate;
    }

    /**
     * 是否退款
     */
    @Column(name = "is_refund")
    private Integer isRefund;

    /**
     * 是否允许退货
     */
    @Column(name = "is_allow_return")
    private Integer isAllowReturn;

    /**
     * Column batch_no has no label like its neighbours and is reached through getBatchNo and
     * setBatchNo.
     */
    @Column(name = "batch_no")
    private String batchNo;

    /**
     * This getter appears above the applyReturnItemId field it reads, which Java allows because a
     * field is visible throughout its class.
     */
    public Long getApplyReturnItemId() {
        return applyReturnItemId;
    }

    public void setApplyReturnItemId(Long applyReturnItemId) {
        this.applyReturnItemId = applyReturnItemId;
    }

    public Long getTradeItemId() {
        return tradeItemId;
    }

    public void setTradeItemId(Long tradeItemId) {
        this.tradeItemId = tradeItemId;
    }

    /**
     * 调整数量
     */
    @Column(name = "adjust_num")
    private BigDecimal adjustNum;

    /**
     * 是否换货商品
     */
    @Column(name = "if_exchange")
    private Integer ifExchange;

    /**
     * 是否组合套餐
     */
    @Column(name = "is_combined_package")
    private Integer isCombinedPackage;

    /**
     * 组合套餐活动ID
     */
    @Column(name = "combined_package_activity_id")
    private Long combinedPackageActivityId;

    /**
     * 申请退货明细ID
     */
    @Column(name = "apply_return_item_id")
    private Long applyReturnItemId;

    /**
     * 订单商品明细ID
     */
    @Column(name = "trade_item_id")
    private Long tradeItemId;


    public Integer getIfExchange() {
        return ifExchange;
    }

    public void setIfExchange(Integer ifExchange) {
        this.ifExchange = ifExchange;
    }

    public Integer getIsAllowReturn() {
        return isAllowReturn;
    }

    public void setIsAllowReturn(Integer isAllowReturn) {
        this.isAllowReturn = isAllowReturn;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * Quantities here are Integer while adjustNum is a BigDecimal, so arithmetic mixing them needs
     * an explicit conversion, and a null column unboxes to a NullPointerException.
     */
    public Integer getReturnedNum() {
        return returnedNum;
    }

    public void setReturnedNum(Integer returnedNum) {
        this.returnedNum = returnedNum;
    }

    public Integer getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(Integer returnNum) {
        this.returnNum = returnNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public BigDecimal getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(BigDecimal itemAmount) {
        this.itemAmount = itemAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public BigDecimal getReturnFreightAmount() {
        return returnFreightAmount;
    }

    public void setReturnFreightAmount(BigDecimal returnFreightAmount) {
        this.returnFreightAmount = returnFreightAmount;
    }

    /**
     * Boxed Integer flag that stays null when the column is null, so using it directly in a
     * condition unboxes and throws NullPointerException.
     */
    public Integer getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(Integer isRefund) {
        this.isRefund = isRefund;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public BigDecimal getAdjustNum() {
        return adjustNum;
    }

    public void setAdjustNum(BigDecimal adjustNum) {
        this.adjustNum = adjustNum;
    }

    public Integer getIsCombinedPackage() {
        return isCombinedPackage;
    }

    public void setIsCombinedPackage(Integer isCombinedPackage) {
        this.isCombinedPackage = isCombinedPackage;
    }

    public Long getCombinedPackageActivityId() {
        return combinedPackageActivityId;
    }

    public void setCombinedPackageActivityId(Long combinedPackageActivityId) {
        this.combinedPackageActivityId = combinedPackageActivityId;
    }

    /**
     * The return columns of the item (unit, returned and returned-for numbers, amounts and rebate) over the
     * ext fields set on it.
     */
    @Override
    public Map<String, Object> getExtFields() {
        // Copies the inherited map, or starts an empty one when it is null, so the puts below
        // never write into the map the superclass returned.
        Map<String, Object> ext = super.getExtFields() == null ? new HashMap<>() : new HashMap<>(super.getExtFields());
        // The columns are put after the copy, so a same-named key set as an ext field is replaced
        // by the column value. For example, an ext entry unit=box with the unit column set to kg
        // comes out as kg.
        ext.put("unit", unit);
        ext.put("returnedNum", returnedNum);
        ext.put("returnNum", returnNum);
        ext.put("itemAmount", itemAmount);
        ext.put("refundAmount", refundAmount);
        ext.put("returnRebate", returnRebate);
        // Removes every null value, both those just put and any copied from the inherited map. For
        // example, with the unit column null and an ext entry unit=box, the put overwrites box
        // with null and this step then drops unit entirely.
        ext.values().removeIf(java.util.Objects::isNull);
        return ext;
    }
}
