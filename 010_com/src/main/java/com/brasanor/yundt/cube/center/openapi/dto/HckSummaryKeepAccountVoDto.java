/*
 * Holds one summarized bookkeeping record: batch, order and charge codes, account names,
 * warehouse, organization and shop codes, amount, order type and line, platform, the order and
 * billing interfaces, and the split mode. Besides sixteen plain accessors, equals, hashCode and
 * toString each walk the same sixteen fields in declaration order and read them through the
 * getters. Adding or renaming a field therefore means updating all three methods along with its
 * getter and setter, or equal records may hash differently.
 */
package com.brasanor.yundt.cube.center.openapi.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This is a mutable value object, and equals and hashCode read its mutable fields. Changing a
 * field after putting the object in a HashSet or using it as a HashMap key leaves it under the
 * wrong hash.
 */
public class HckSummaryKeepAccountVoDto implements Serializable {

    /**
     * 操作批次号
     */
    private String batchNo;

    /**
     * 业务实例编码
     */
    private String orderNo;

    /**
     * 费用清单编码
     */
    private String chargeCode;

    /**
     * 费用实例账号类型名称
     */
    private String chargeAccountName;

    /**
     * 账户账号类型名称
     */
    private String billAccountName;

    /**
     * 单账标识
     */
    private String markerOrg;

    /**
     * 逻辑仓编码
     */
    private String warehouseCode;

    /**
     * 组织编码
     */
    private String organizationCode;

    /**
     * 店铺编码
     */
    private String shopOrganizationCode;

    /**
     * 金额
     */
    private BigDecimal totalAmount;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 订单行
     */
    private String orderNum;

    /**
     * 平台编号
     */
    private String platformNo;

    /**
     * 订单接口
     */
    private String orderInterface;

    /**
     * 账单接口
     */
    private String billingInterface;

    /**
     * 是否分单 sf：分单 df：单合并
     */
    private String single;


    /**
     * Getters return the stored references as is; every field is a String except the BigDecimal
     * amount, and both types are immutable.
     */
    public String getBatchNo() {
        return this.batchNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getChargeCode() {
        return this.chargeCode;
    }

    public String getChargeAccountName() {
        return this.chargeAccountName;
    }

    public String getBillAccountName() {
        return this.billAccountName;
    }

    public String getMarkerOrg() {
        return this.markerOrg;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public String getShopOrganizationCode() {
        return this.shopOrganizationCode;
    }

    public BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getOrderNum() {
        return this.orderNum;
    }

    public String getPlatformNo() {
        return this.platformNo;
    }

    public String getOrderInterface() {
        return this.orderInterface;
    }

    public String getBillingInterface() {
        return this.billingInterface;
    }

    public String getSingle() {
        return this.single;
    }

    /**
     * Setters store values with no validation, trimming or null checks, and each one changes what
     * equals and hashCode report.
     */
    public void setBatchNo(final String batchNo) {
        this.batchNo = batchNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setChargeCode(final String chargeCode) {
        this.chargeCode = chargeCode;
    }

    public void setChargeAccountName(final String chargeAccountName) {
        this.chargeAccountName = chargeAccountName;
    }

    public void setBillAccountName(final String billAccountName) {
        this.billAccountName = billAccountName;
    }

    public void setMarkerOrg(final String markerOrg) {
        this.markerOrg = markerOrg;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setShopOrganizationCode(final String shopOrganizationCode) {
        this.shopOrganizationCode = shopOrganizationCode;
    }

    /**
     * The amount is stored with the caller's scale, which matters because equals and hashCode both
     * see scale.
     */
    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    /**
     * orderNum is text, not a number, so values such as 01 and 1 stay distinct in equals and
     * hashCode.
     */
    public void setOrderNum(final String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPlatformNo(final String platformNo) {
        this.platformNo = platformNo;
    }

    public void setOrderInterface(final String orderInterface) {
        this.orderInterface = orderInterface;
    }

    public void setBillingInterface(final String billingInterface) {
        this.billingInterface = billingInterface;
    }

    /**
     * The sf/df values described on the field are not enforced; any string, or null, is kept.
     */
    public void setSingle(final String single) {
        this.single = single;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so the
     * result is true only when all sixteen fields match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof HckSummaryKeepAccountVoDto)) {
            return false;
        }
        HckSummaryKeepAccountVoDto other = (HckSummaryKeepAccountVoDto) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality and keep equals symmetric in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are read through the getters, so a subclass that overrides a getter changes what
        // is compared.
        Object this$batchNo = getBatchNo();
        Object other$batchNo = other.getBatchNo();
        // This null-safe pattern repeats for each field: two nulls match, one null against a value
        // does not, and otherwise the field's own equals decides.
        if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) {
            return false;
        }
        Object this$orderNo = getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        Object this$chargeCode = getChargeCode();
        Object other$chargeCode = other.getChargeCode();
        if (this$chargeCode == null ? other$chargeCode != null : !this$chargeCode.equals(other$chargeCode)) {
            return false;
        }
        Object this$chargeAccountName = getChargeAccountName();
        Object other$chargeAccountName = other.getChargeAccountName();
        if (this$chargeAccountName == null ? other$chargeAccountName != null : !this$chargeAccountName.equals(other$chargeAccountName)) {
            return false;
        }
        Object this$billAccountName = getBillAccountName();
        Object other$billAccountName = other.getBillAccountName();
        if (this$billAccountName == null ? other$billAccountName != null : !this$billAccountName.equals(other$billAccountName)) {
            return false;
        }
        Object this$markerOrg = getMarkerOrg();
        Object other$markerOrg = other.getMarkerOrg();
        if (this$markerOrg == null ? other$markerOrg != null : !this$markerOrg.equals(other$markerOrg)) {
            return false;
        }
        Object this$warehouseCode = getWarehouseCode();
        Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode)) {
            return false;
        }
        Object this$organizationCode = getOrganizationCode();
        Object other$organizationCode = other.getOrganizationCode();
        if (this$organizationCode == null ? other$organizationCode != null : !this$organizationCode.equals(other$organizationCode)) {
            return false;
        }
        Object this$shopOrganizationCode = getShopOrganizationCode();
        Object other$shopOrganizationCode = other.getShopOrganizationCode();
        if (this$shopOrganizationCode == null ? other$shopOrganizationCode != null : !this$shopOrganizationCode.equals(other$shopOrganizationCode)) {
            return false;
        }
        Object this$totalAmount = getTotalAmount();
        Object other$totalAmount = other.getTotalAmount();
        // BigDecimal.equals counts scale, so amounts 1.0 and 1.00 make two records unequal, even
        // though compareTo treats them as equal.
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount)) {
            return false;
        }
        Object this$orderType = getOrderType();
        Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
            return false;
        }
        Object this$orderNum = getOrderNum();
        Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) {
            return false;
        }
        Object this$platformNo = getPlatformNo();
        Object other$platformNo = other.getPlatformNo();
        if (this$platformNo == null ? other$platformNo != null : !this$platformNo.equals(other$platformNo)) {
            return false;
        }
        Object this$orderInterface = getOrderInterface();
        Object other$orderInterface = other.getOrderInterface();
        if (this$orderInterface == null ? other$orderInterface != null : !this$orderInterface.equals(other$orderInterface)) {
            return false;
        }
        Object this$billingInterface = getBillingInterface();
        Object other$billingInterface = other.getBillingInterface();
        if (this$billingInterface == null ? other$billingInterface != null : !this$billingInterface.equals(other$billingInterface)) {
            return false;
        }
        Object this$single = getSingle();
        Object other$single = other.getSingle();
        // single is checked last; the order of these checks affects only how early a mismatch
        // returns, not the result, as long as every field stays covered.
        if (this$single == null ? other$single != null : !this$single.equals(other$single)) {
            return false;
        }
        // Reached only after every field comparison above has passed.
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object rather
     * than on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HckSummaryKeepAccountVoDto;
    }

    /**
     * Starts at 1 and folds in each field as result * 59 + fieldHash, using 43 for a null field.
     * It covers the same fields that equals checks, so equal records get equal hashes. int
     * overflow simply wraps and does not throw.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // result starts at 1, so a record whose fields are all null still gets a hash, built only
        // from the 43 terms.
        int result = 1;
        Object $batchNo = getBatchNo();
        // Example: a null batchNo gives 1 * 59 + 43 = 102; if orderNo is also null, the next step
        // gives 102 * 59 + 43 = 6061.
        result = result * 59 + ($batchNo == null ? 43 : $batchNo.hashCode());
        Object $orderNo = getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $chargeCode = getChargeCode();
        result = result * 59 + ($chargeCode == null ? 43 : $chargeCode.hashCode());
        Object $chargeAccountName = getChargeAccountName();
        result = result * 59 + ($chargeAccountName == null ? 43 : $chargeAccountName.hashCode());
        Object $billAccountName = getBillAccountName();
        result = result * 59 + ($billAccountName == null ? 43 : $billAccountName.hashCode());
        Object $markerOrg = getMarkerOrg();
        result = result * 59 + ($markerOrg == null ? 43 : $markerOrg.hashCode());
        Object $warehouseCode = getWarehouseCode();
        result = result * 59 + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        Object $organizationCode = getOrganizationCode();
        result = result * 59 + ($organizationCode == null ? 43 : $organizationCode.hashCode());
        Object $shopOrganizationCode = getShopOrganizationCode();
        result = result * 59 + ($shopOrganizationCode == null ? 43 : $shopOrganizationCode.hashCode());
        Object $totalAmount = getTotalAmount();
        // BigDecimal.hashCode also depends on scale, consistent with the scale-sensitive
        // comparison in equals, so 1.0 and 1.00 generally hash differently.
        result = result * 59 + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        Object $orderType = getOrderType();
        result = result * 59 + ($orderType == null ? 43 : $orderType.hashCode());
        Object $orderNum = getOrderNum();
        result = result * 59 + ($orderNum == null ? 43 : $orderNum.hashCode());
        Object $platformNo = getPlatformNo();
        result = result * 59 + ($platformNo == null ? 43 : $platformNo.hashCode());
        Object $orderInterface = getOrderInterface();
        result = result * 59 + ($orderInterface == null ? 43 : $orderInterface.hashCode());
        Object $billingInterface = getBillingInterface();
        result = result * 59 + ($billingInterface == null ? 43 : $billingInterface.hashCode());
        Object $single = getSingle();
        // Earlier terms are multiplied by 59 again at each later step, so swapping values between
        // two fields generally changes the hash.
        result = result * 59 + ($single == null ? 43 : $single.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all fields in declaration order. Null fields print as the text null, and the
        // amount uses BigDecimal.toString, which can switch to exponent notation for very large or
        // very small scales.
        return "HckSummaryKeepAccountVoDto(batchNo=" + getBatchNo() + ", orderNo=" + getOrderNo() + ", chargeCode=" + getChargeCode() + ", chargeAccountName=" + getChargeAccountName() + ", billAccountName=" + getBillAccountName() + ", markerOrg=" + getMarkerOrg() + ", warehouseCode=" + getWarehouseCode() + ", organizationCode=" + getOrganizationCode() + ", shopOrganizationCode=" + getShopOrganizationCode() + ", totalAmount=" + getTotalAmount() + ", orderType=" + getOrderType() + ", orderNum=" + getOrderNum() + ", platformNo=" + getPlatformNo() + ", orderInterface=" + getOrderInterface() + ", billingInterface=" + getBillingInterface() + ", single=" + getSingle() + ")";
    }
}
