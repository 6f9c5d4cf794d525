/*
 * Holds one stock change record for a cargo in a warehouse: total, preempted and available
 * quantities before and after a change, their differences, and the source document of the change.
 * Besides plain accessors, setChangeQuantity fills the record in two calls, first with "before"
 * and then with "after", because the "after" call derives the differences and the in/out flag from
 * whatever before-values are stored at that moment. Every quantity starts at zero, so a record
 * that only gets the "after" call reports differences equal to the after-values.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.yundt.cube.center.inventory.share.enums.CsInventoryInOutEnum;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class InventoryChangeRespDto {

    /**
     * Only the two values named in the description are listed. No code here checks this field.
     */
    @ApiModelProperty(name = "shareWarehouseType", value = "供货类型，to_virtual,to_channel")
    private String shareWarehouseType;

    /**
     * Whether this names a logical or a virtual warehouse depends on shareWarehouseType, as the
     * description states.
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码，类型是tovirtual，供货仓是逻辑仓，类型是tochannel，供货仓是虚仓")
    private String warehouseCode;
    
    @ApiModelProperty(name = "cargoCode", value = "供货商品编码")
    private String cargoCode;

    @ApiModelProperty(name = "beforeBalance", value = "变更前总库存")
    private BigDecimal beforeBalance = BigDecimal.ZERO;
    
    @ApiModelProperty(name = "beforePreempt", value = "变更前预占库存")
    private BigDecimal beforePreempt = BigDecimal.ZERO;
    
    @ApiModelProperty(name = "beforeAvailable", value = "变更前可用库存")
    private BigDecimal beforeAvailable = BigDecimal.ZERO;
    
    @ApiModelProperty(name = "afterBalance", value = "变更后总库存")
    private BigDecimal afterBalance = BigDecimal.ZERO;
    
    @ApiModelProperty(name = "afterPreempt", value = "变更后预占库存")
    private BigDecimal afterPreempt = BigDecimal.ZERO;
    
    @ApiModelProperty(name = "afterAvailable", value = "变更后可用库存")
    private BigDecimal afterAvailable = BigDecimal.ZERO;
    
    /**
     * The three change fields are after minus before. setChangeQuantity writes them only in its
     * "after" branch, so they go stale if a before or after value is set again by a setter.
     */
    @ApiModelProperty(name = "changeBalance", value = "变更总库存")
    private BigDecimal changeBalance = BigDecimal.ZERO;
    
    @ApiModelProperty(name = "changePreempt", value = "变更预占库存")
    private BigDecimal changePreempt = BigDecimal.ZERO;
    
    @ApiModelProperty(name = "changeAvailable", value = "变更可用库存")
    private BigDecimal changeAvailable = BigDecimal.ZERO;

    /**
     * setChangeQuantity fills this with the name of a CsInventoryInOutEnum constant, IN or OUT.
     */
    @ApiModelProperty(name = "inOutFlag", value = "出入库标识")
    private String inOutFlag;
    
    @ApiModelProperty(name = "sourceNo", value = "来源单据")
    private String sourceNo;
    
    @ApiModelProperty(name = "sourceType", value = "来源类型")
    private String sourceType;
    
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    private String longCode;

    public String getShareWarehouseType() {
        return shareWarehouseType;
    }

    public void setShareWarehouseType(String shareWarehouseType) {
        this.shareWarehouseType = shareWarehouseType;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public BigDecimal getBeforeBalance() {
        return beforeBalance;
    }

    /**
     * Any BigDecimal setter accepts null. A null before or after value makes the next "after" call
     * of setChangeQuantity throw NullPointerException when it subtracts.
     */
    public void setBeforeBalance(BigDecimal beforeBalance) {
        this.beforeBalance = beforeBalance;
    }

    public BigDecimal getBeforePreempt() {
        return beforePreempt;
    }

    public void setBeforePreempt(BigDecimal beforePreempt) {
        this.beforePreempt = beforePreempt;
    }

    public BigDecimal getBeforeAvailable() {
        return beforeAvailable;
    }

    public void setBeforeAvailable(BigDecimal beforeAvailable) {
        this.beforeAvailable = beforeAvailable;
    }

    public BigDecimal getAfterBalance() {
        return afterBalance;
    }

    public void setAfterBalance(BigDecimal afterBalance) {
        this.afterBalance = afterBalance;
    }

    public BigDecimal getAfterPreempt() {
        return afterPreempt;
    }

    public void setAfterPreempt(BigDecimal afterPreempt) {
        this.afterPreempt = afterPreempt;
    }

    public BigDecimal getAfterAvailable() {
        return afterAvailable;
    }

    public void setAfterAvailable(BigDecimal afterAvailable) {
        this.afterAvailable = afterAvailable;
    }

    public BigDecimal getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(BigDecimal changeBalance) {
        this.changeBalance = changeBalance;
    }

    public BigDecimal getChangePreempt() {
        return changePreempt;
    }

    public void setChangePreempt(BigDecimal changePreempt) {
        this.changePreempt = changePreempt;
    }

    public BigDecimal getChangeAvailable() {
        return changeAvailable;
    }

    public void setChangeAvailable(BigDecimal changeAvailable) {
        this.changeAvailable = changeAvailable;
    }

    public String getInOutFlag() {
        return inOutFlag;
    }

    public void setInOutFlag(String inOutFlag) {
        this.inOutFlag = inOutFlag;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    /**
     * Stores one snapshot of balance, preempt and available under the state given, and returns the
     * same instance so calls can be chained.
     */
    public InventoryChangeRespDto setChangeQuantity(String inventorySpaceEnum, BigDecimal balance, BigDecimal preempt, BigDecimal available) {
        //状态 before 前值,after后值
        switch (inventorySpaceEnum) {
            // This branch only stores the values. It does not recompute the changes, so a later
            // "before" call leaves the old differences in place.
            case "before":
                this.beforeBalance = balance;
                this.beforePreempt = preempt;
                this.beforeAvailable = available;
                break;
            case "after":
                this.afterBalance = balance;
                this.afterPreempt = preempt;
                this.afterAvailable = available;
                // Example: before balance 10 and after balance 7 give a changeBalance of -3.
                // Preempt and available follow the same rule.
                this.changeBalance = afterBalance.subtract(beforeBalance);
                this.changePreempt = afterPreempt.subtract(beforePreempt);
                this.changeAvailable = afterAvailable.subtract(beforeAvailable);
                // Only a rise in the total balance counts as IN. A change of 0 or a fall is marked
                // OUT, even when only preempt or available moved.
                this.inOutFlag = changeBalance.compareTo(BigDecimal.ZERO) > 0 ? CsInventoryInOutEnum.IN.name() : CsInventoryInOutEnum.OUT.name();
                break;
            default:
                break;
        }
        // The same object comes back, so the "before" and "after" calls can be chained on one
        // record.
        return this;
    }
}
