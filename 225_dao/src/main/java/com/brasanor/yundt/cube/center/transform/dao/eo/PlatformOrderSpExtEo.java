/*
 * Maps after-sales claim records to table tr_platform_order_sp_ext, with base fields inherited
 * from CubeBaseEo. Each row ties a business unit and a platform order to a logistics claim. It
 * records the applying and the carrying logistics company, each as an id, name and code, plus
 * delivery and sign-off times with shipped and received counts. It also holds the claim number,
 * date and reason, three attachment columns, and item totals. Every accessor is hand-written and
 * only reads or writes its own field, with no checks or conversion.
 */
package com.brasanor.yundt.cube.center.transform.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 售后理赔信息
 */
@Table(name = "tr_platform_order_sp_ext")
public class PlatformOrderSpExtEo  extends CubeBaseEo {


    /** 事业部id */
    @Column(name = "organization_id")
    private Long organizationId;

    /** 事业部编号 */
    @Column(name = "organization_code")
    private String organizationCode;

    /** 事业部名称 */
    @Column(name = "organization_name")
    private String organizationName;

    /** 平台订单号 */
    @Column(name = "platform_order_no")
    private String platformOrderNo;

    /** 平台订单id */
    @Column(name = "platform_order_id")
    private Long platformOrderId;

    /** 申请理赔物流公司id */
    @Column(name = "apply_claim_logistics_id")
    private Long applyClaimLogisticsId;

    /** 申请理赔物流公司名称 */
    @Column(name = "apply_claim_logistics_name")
    private String applyClaimLogisticsName;

    /** 申请理赔物流公司编号 */
    @Column(name = "apply_claim_logistics_code")
    private String applyClaimLogisticsCode;

    /** 承运理赔物流公司id */
    @Column(name = "target_claim_logistics_id")
    private Long targetClaimLogisticsId;

    /** 承运理赔物流公司名称 */
    @Column(name = "target_claim_logistics_name")
    private String targetClaimLogisticsName;

    /** 承运理赔物流公司编号 */
    @Column(name = "target_claim_logistics_code")
    private String targetClaimLogisticsCode;

    /** 损失保险公司 */
    @Column(name = "loss_insurance_company")
    private String lossInsuranceCompany;

    /** 发货时间 */
    @Column(name = "delivery_time")
    private Date deliveryTime;

    /** 签收时间 */
    @Column(name = "end_time")
    private Date endTime;

    /** 发货商品数量 */
    @Column(name = "delivery_item_num")
    private Integer deliveryItemNum;

    /** 实收商品数量 */
    @Column(name = "actual_item_num")
    private Integer actualItemNum;

    /** 理赔申请单编号 */
    @Column(name = "claim_logistics_no")
    private String claimLogisticsNo;

    /** 理赔申请时间 */
    @Column(name = "claim_logistics_date")
    private Date claimLogisticsDate;

    /** 理赔原因 */
    @Column(name = "claim_logistics_reason")
    private String claimLogisticsReason;

    /** 理赔申请文件 */
    @Column(name = "apply_claim_file")
    private String applyClaimFile;

    /** 物流稽查附件 */
    @Column(name = "logistics_file")
    private String logisticsFile;

    /** 仓储流程附件 */
    @Column(name = "warehouse_audit_file")
    private String warehouseAuditFile;


    /** 商品总数量 */
    @Column(name = "item_total_num")
    private BigDecimal itemTotalNum;

    /** 商品行数量 */
    @Column(name = "item_sku_total_num")
    private BigDecimal itemSkuTotalNum;

    /** 商品总金额 */
    @Column(name = "item_total_amount")
    private BigDecimal itemTotalAmount;


    /**
     * Ids use the Long wrapper, so null stands for an unset value, and callers unboxing to long
     * must check for null first.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    /**
     * The unit code and name are set separately from the id, so nothing here keeps the three in
     * agreement; the caller must set them together.
     */
    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    /**
     * The order is linked twice, by platform order number and by platform order id. Neither setter
     * fills the other, so a lookup by one field needs that field populated.
     */
    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public Long getPlatformOrderId() {
        return this.platformOrderId;
    }

    /**
     * The applying company's id, name and code have separate setters, with the id setter placed
     * further down. Update all three when the applying company changes.
     */
    public void setApplyClaimLogisticsName(String applyClaimLogisticsName) {
        this.applyClaimLogisticsName = applyClaimLogisticsName;
    }

    public String getApplyClaimLogisticsName() {
        return this.applyClaimLogisticsName;
    }

    public void setApplyClaimLogisticsCode(String applyClaimLogisticsCode) {
        this.applyClaimLogisticsCode = applyClaimLogisticsCode;
    }

    public String getApplyClaimLogisticsCode() {
        return this.applyClaimLogisticsCode;
    }

    /**
     * The same rule holds for the carrying company: its id is set through
     * setTargetClaimLogisticsId further down, apart from its name and code.
     */
    public void setTargetClaimLogisticsName(String targetClaimLogisticsName) {
        this.targetClaimLogisticsName = targetClaimLogisticsName;
    }

    public String getTargetClaimLogisticsName() {
        return this.targetClaimLogisticsName;
    }

    public void setTargetClaimLogisticsCode(String targetClaimLogisticsCode) {
        this.targetClaimLogisticsCode = targetClaimLogisticsCode;
    }

    public String getTargetClaimLogisticsCode() {
        return this.targetClaimLogisticsCode;
    }

    public void setLossInsuranceCompany(String lossInsuranceCompany) {
        this.lossInsuranceCompany = lossInsuranceCompany;
    }

    public String getLossInsuranceCompany() {
        return this.lossInsuranceCompany;
    }

    /**
     * Date values are stored and returned as the same mutable instance, so a caller that changes a
     * returned Date also changes this entity.
     */
    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Date getDeliveryTime() {
        return this.deliveryTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    /**
     * Shipped and received counts are nullable Integers, and nothing checks that actualItemNum
     * stays within deliveryItemNum. Any shortfall must be worked out by the caller after null
     * checks; for example, 10 shipped and 7 received gives 3.
     */
    public void setDeliveryItemNum(Integer deliveryItemNum) {
        this.deliveryItemNum = deliveryItemNum;
    }

    public Integer getDeliveryItemNum() {
        return this.deliveryItemNum;
    }

    public void setActualItemNum(Integer actualItemNum) {
        this.actualItemNum = actualItemNum;
    }

    public Integer getActualItemNum() {
        return this.actualItemNum;
    }

    /**
     * Claim number, date and reason are independent fields, and setting one neither validates nor
     * fills the others.
     */
    public void setClaimLogisticsNo(String claimLogisticsNo) {
        this.claimLogisticsNo = claimLogisticsNo;
    }

    public String getClaimLogisticsNo() {
        return this.claimLogisticsNo;
    }

    public void setClaimLogisticsDate(Date claimLogisticsDate) {
        this.claimLogisticsDate = claimLogisticsDate;
    }

    public Date getClaimLogisticsDate() {
        return this.claimLogisticsDate;
    }

    public void setClaimLogisticsReason(String claimLogisticsReason) {
        this.claimLogisticsReason = claimLogisticsReason;
    }

    public String getClaimLogisticsReason() {
        return this.claimLogisticsReason;
    }

    /**
     * The three attachment columns are plain strings stored exactly as given; this class imposes
     * no format on them.
     */
    public void setApplyClaimFile(String applyClaimFile) {
        this.applyClaimFile = applyClaimFile;
    }

    public String getApplyClaimFile() {
        return this.applyClaimFile;
    }

    public void setLogisticsFile(String logisticsFile) {
        this.logisticsFile = logisticsFile;
    }

    public String getLogisticsFile() {
        return this.logisticsFile;
    }

    public void setWarehouseAuditFile(String warehouseAuditFile) {
        this.warehouseAuditFile = warehouseAuditFile;
    }

    public String getWarehouseAuditFile() {
        return this.warehouseAuditFile;
    }

    public Long getApplyClaimLogisticsId() {
        return applyClaimLogisticsId;
    }

    public void setApplyClaimLogisticsId(Long applyClaimLogisticsId) {
        this.applyClaimLogisticsId = applyClaimLogisticsId;
    }

    public Long getTargetClaimLogisticsId() {
        return targetClaimLogisticsId;
    }

    public void setTargetClaimLogisticsId(Long targetClaimLogisticsId) {
        this.targetClaimLogisticsId = targetClaimLogisticsId;
    }

    /**
     * Totals use BigDecimal, so compare them with compareTo: equals also compares scale, which
     * makes 5.0 and 5.00 unequal.
     */
    public BigDecimal getItemTotalNum() {
        return itemTotalNum;
    }

    public void setItemTotalNum(BigDecimal itemTotalNum) {
        this.itemTotalNum = itemTotalNum;
    }

    /**
     * Per the field comments, itemSkuTotalNum counts item lines while itemTotalNum counts units,
     * so two lines of 3 and 4 units would hold 2 and 7.
     */
    public BigDecimal getItemSkuTotalNum() {
        return itemSkuTotalNum;
    }

    public void setItemSkuTotalNum(BigDecimal itemSkuTotalNum) {
        this.itemSkuTotalNum = itemSkuTotalNum;
    }

    /**
     * The total amount is kept as given, with no rounding or scale set here, so any scale rule
     * must be applied before calling the setter.
     */
    public BigDecimal getItemTotalAmount() {
        return itemTotalAmount;
    }

    public void setItemTotalAmount(BigDecimal itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
    }
}
