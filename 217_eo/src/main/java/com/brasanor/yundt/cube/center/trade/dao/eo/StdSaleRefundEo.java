/*
 * Maps one row of tr_sale_refund to a mutable bean: every private field is bound by a
 * javax.persistence @Column to a same-named snake_case column, and each has a getter and setter
 * that pass the value through unchanged. Besides identifiers and names for organization, channel,
 * customer, warehouse and sales organization, it holds totals as BigDecimal, several Date
 * timestamps, Integer flags and a free-text snapshot column. No method reads another field or
 * validates input, so the bean keeps no invariants of its own. Values stay consistent only as far
 * as the code that sets them keeps them so.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>销售退货单</p>
 */
@Table(name = "tr_sale_refund")
public class StdSaleRefundEo extends CubeBaseEo {

    /**
     * Organization is stored as three separate columns (id, code, name); nothing here keeps them
     * in step, so updating the id alone leaves the stored code and name describing the old
     * organization.
     */
    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * platformRefundNo, saleRefundNo and refundNo are independent String columns; this class
     * neither generates any of them nor checks them for uniqueness.
     */
    @Column(name = "platform_refund_no")
    private String platformRefundNo;

    @Column(name = "sale_refund_no")
    private String saleRefundNo;

    /**
     * The Date fields (this one, actualRefundTime, platformRefundCreateTime and bizDate) hold
     * mutable java.util.Date objects by reference: the getter hands back the stored instance, so
     * calling setTime on the result changes this entity without any setter call.
     */
    @Column(name = "platform_refund_apply_time")
    private Date platformRefundApplyTime;

    @Column(name = "refund_type")
    private String refundType;

    @Column(name = "refund_no")
    private String refundNo;

    @Column(name = "refund_status")
    private String refundStatus;

    @Column(name = "actual_refund_time")
    private Date actualRefundTime;

    @Column(name = "third_party_id")
    private String thirdPartyId;

    @Column(name = "contact_person_name")
    private String contactPersonName;

    @Column(name = "contact_phone")
    private String contactPhone;

    /**
     * The sales organization name sits here while its id and code are declared near the end
     * (saleOrgId, saleOrgCode); the three are separate columns set independently.
     */
    @Column(name = "sale_org_name")
    private String saleOrgName;

    @Column(name = "order_channel_id")
    private Long orderChannelId;

    @Column(name = "order_channel_code")
    private String orderChannelCode;

    @Column(name = "order_channel_name")
    private String orderChannelName;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_name")
    private String customerName;

    /**
     * Customer identity is spread over code, name and id; a null id means unset, and unboxing it
     * into a primitive long throws NullPointerException.
     */
    @Column(name = "customer_id")
    private Long customerId;

    /**
     * Quantities are BigDecimal rather than integers, so fractional counts such as 1.5 fit;
     * compare them with compareTo, because equals also checks scale and new
     * BigDecimal("2.0").equals(new BigDecimal("2")) is false.
     */
    @Column(name = "goods_total_num")
    private BigDecimal goodsTotalNum;

    @Column(name = "goods_sku_total_num")
    private BigDecimal goodsSkuTotalNum;

    /**
     * Header-level warehouse id, code and name; StdSaleRefundItemEo declares columns with the same
     * names, and nothing here copies values between the header and its items.
     */
    @Column(name = "apply_refund_warehouse_code")
    private String applyRefundWarehouseCode;

    @Column(name = "apply_refund_warehouse_id")
    private Long applyRefundWarehouseId;

    @Column(name = "apply_refund_warehouse_name")
    private String applyRefundWarehouseName;

    /**
     * Stored as set, not derived from item lines: no code here adds up StdSaleRefundItemEo
     * amounts, so a caller wanting the header to agree with lines of 30.00 and 12.50 must set
     * 42.50 itself.
     */
    @Column(name = "refund_total_amount")
    private BigDecimal refundTotalAmount;

    @Column(name = "platform_refund_create_time")
    private Date platformRefundCreateTime;

    @Column(name = "flow_def_id")
    private Long flowDefId;

    /**
     * easOrgId and orgId are Strings while organizationId and saleOrgId are Longs, so comparing
     * across them needs an explicit conversion such as Long.valueOf, which throws
     * NumberFormatException on non-numeric text.
     */
    @Column(name = "eas_org_id")
    private String easOrgId;

    @Column(name = "org_id")
    private String orgId;

    @Column(name = "eas_code")
    private String easCode;

    @Column(name = "biz_date")
    private Date bizDate;

    @Column(name = "remark")
    private String remark;

    /**
     * Integer code with no constants or checks in this class; any value, including null, is
     * accepted.
     */
    @Column(name = "source_type")
    private Integer sourceType;

    @Column(name = "invoice_customer")
    private String invoiceCustomer;

    @Column(name = "sap_order_no")
    private String sapOrderNo;

    @Column(name = "sap_audit_flag")
    private Integer sapAuditFlag;

    @Column(name = "sap_out_order_no")
    private String sapOutOrderNo;

    @Column(name = "distribution_channel")
    private String distributionChannel;

    @Column(name = "sale_org_id")
    private Long saleOrgId;

    @Column(name = "sale_org_code")
    private String saleOrgCode;

    /**
     * Free-text column; the class neither parses nor produces its content, so its format is
     * whatever the setter was given.
     */
    @Column(name = "snapshot")
    private String snapshot;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getPlatformRefundNo() {
        return platformRefundNo;
    }

    public void setPlatformRefundNo(String platformRefundNo) {
        this.platformRefundNo = platformRefundNo;
    }

    public String getSaleRefundNo() {
        return saleRefundNo;
    }

    public void setSaleRefundNo(String saleRefundNo) {
        this.saleRefundNo = saleRefundNo;
    }

    public Date getPlatformRefundApplyTime() {
        return platformRefundApplyTime;
    }

    /**
     * Stores the caller's Date instance itself, so later changes the caller makes to that object
     * show up in this entity.
     */
    public void setPlatformRefundApplyTime(Date platformRefundApplyTime) {
        this.platformRefundApplyTime = platformRefundApplyTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Date getActualRefundTime() {
        return actualRefundTime;
    }

    public void setActualRefundTime(Date actualRefundTime) {
        this.actualRefundTime = actualRefundTime;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getSaleOrgName() {
        return saleOrgName;
    }

    public void setSaleOrgName(String saleOrgName) {
        this.saleOrgName = saleOrgName;
    }

    public Long getOrderChannelId() {
        return orderChannelId;
    }

    public void setOrderChannelId(Long orderChannelId) {
        this.orderChannelId = orderChannelId;
    }

    public String getOrderChannelCode() {
        return orderChannelCode;
    }

    public void setOrderChannelCode(String orderChannelCode) {
        this.orderChannelCode = orderChannelCode;
    }

    public String getOrderChannelName() {
        return orderChannelName;
    }

    public void setOrderChannelName(String orderChannelName) {
        this.orderChannelName = orderChannelName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsTotalNum(BigDecimal goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public BigDecimal getGoodsSkuTotalNum() {
        return goodsSkuTotalNum;
    }

    /**
     * Nothing checks this against goodsTotalNum or against the number of item rows; both totals
     * are whatever callers set.
     */
    public void setGoodsSkuTotalNum(BigDecimal goodsSkuTotalNum) {
        this.goodsSkuTotalNum = goodsSkuTotalNum;
    }

    public String getApplyRefundWarehouseCode() {
        return applyRefundWarehouseCode;
    }

    public void setApplyRefundWarehouseCode(String applyRefundWarehouseCode) {
        this.applyRefundWarehouseCode = applyRefundWarehouseCode;
    }

    public Long getApplyRefundWarehouseId() {
        return applyRefundWarehouseId;
    }

    public void setApplyRefundWarehouseId(Long applyRefundWarehouseId) {
        this.applyRefundWarehouseId = applyRefundWarehouseId;
    }

    public String getApplyRefundWarehouseName() {
        return applyRefundWarehouseName;
    }

    public void setApplyRefundWarehouseName(String applyRefundWarehouseName) {
        this.applyRefundWarehouseName = applyRefundWarehouseName;
    }

    public BigDecimal getRefundTotalAmount() {
        return refundTotalAmount;
    }

    /**
     * Accepts any BigDecimal, including negative values, null or a scale other than two; no
     * rounding is applied.
     */
    public void setRefundTotalAmount(BigDecimal refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public Date getPlatformRefundCreateTime() {
        return platformRefundCreateTime;
    }

    public void setPlatformRefundCreateTime(Date platformRefundCreateTime) {
        this.platformRefundCreateTime = platformRefundCreateTime;
    }

    public Long getFlowDefId() {
        return flowDefId;
    }

    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public String getEasOrgId() {
        return easOrgId;
    }

    public void setEasOrgId(String easOrgId) {
        this.easOrgId = easOrgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getEasCode() {
        return easCode;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    public Date getBizDate() {
        return bizDate;
    }

    public void setBizDate(Date bizDate) {
        this.bizDate = bizDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getInvoiceCustomer() {
        return invoiceCustomer;
    }

    public void setInvoiceCustomer(String invoiceCustomer) {
        this.invoiceCustomer = invoiceCustomer;
    }

    public String getSapOrderNo() {
        return sapOrderNo;
    }

    public void setSapOrderNo(String sapOrderNo) {
        this.sapOrderNo = sapOrderNo;
    }

    /**
     * Returns the wrapper as stored, so a check such as getSapAuditFlag() == 1 unboxes it and
     * throws NullPointerException while the flag is null.
     */
    public Integer getSapAuditFlag() {
        return sapAuditFlag;
    }

    public void setSapAuditFlag(Integer sapAuditFlag) {
        this.sapAuditFlag = sapAuditFlag;
    }

    public String getSapOutOrderNo() {
        return sapOutOrderNo;
    }

    public void setSapOutOrderNo(String sapOutOrderNo) {
        this.sapOutOrderNo = sapOutOrderNo;
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    public Long getSaleOrgId() {
        return saleOrgId;
    }

    public void setSaleOrgId(Long saleOrgId) {
        this.saleOrgId = saleOrgId;
    }

    public String getSaleOrgCode() {
        return saleOrgCode;
    }

    public void setSaleOrgCode(String saleOrgCode) {
        this.saleOrgCode = saleOrgCode;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }
}
