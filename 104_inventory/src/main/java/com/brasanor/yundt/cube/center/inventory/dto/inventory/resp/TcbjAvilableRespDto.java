/*
 * Carries stock figures for one item in one warehouse and batch: balance, preempt and available
 * quantities as Double values. Besides the accessors, it defines value equality over all six
 * fields, a matching hash code and a readable string form, so instances can be compared, used as
 * map keys or set members, and logged. Fields inherited from BaseRespDto play no part in equals,
 * hashCode or toString.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TcbjAvilableRespDto", description = "返回信息Dto")
public class TcbjAvilableRespDto extends BaseRespDto {
    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * The balance, preempt and available properties carry no description text in their
     * annotations; they are Double, so values are binary floating point rather than exact
     * decimals.
     */
    @ApiModelProperty(name = "balance")
    private Double balance;
    @ApiModelProperty(name = "preempt")
    private Double preempt;
    @ApiModelProperty(name = "available")
    private Double available;

    public String getCargoCode() {
        return this.cargoCode;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getBatch() {
        return this.batch;
    }

    public Double getBalance() {
        return this.balance;
    }

    public Double getPreempt() {
        return this.preempt;
    }

    public Double getAvailable() {
        return this.available;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setBalance(final Double balance) {
        this.balance = balance;
    }

    public void setPreempt(final Double preempt) {
        this.preempt = preempt;
    }

    public void setAvailable(final Double available) {
        this.available = available;
    }

    /**
     * Two instances are equal when the other is a TcbjAvilableRespDto that accepts this one
     * through canEqual and every field matches, with two nulls counting as equal. Doubles compare
     * with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TcbjAvilableRespDto)) {
            return false;
        } else {
            TcbjAvilableRespDto other = (TcbjAvilableRespDto)o;
            // Asking the other object's canEqual, not this one's, lets a subclass that narrows
            // canEqual refuse equality with a plain instance, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$balance = this.getBalance();
                Object other$balance = other.getBalance();
                // Each field block returns false on the first mismatch; a null here matches only a
                // null on the other side.
                if (this$balance == null) {
                    if (other$balance != null) {
                        return false;
                    }
                } else if (!this$balance.equals(other$balance)) {
                    return false;
                }

                Object this$preempt = this.getPreempt();
                Object other$preempt = other.getPreempt();
                if (this$preempt == null) {
                    if (other$preempt != null) {
                        return false;
                    }
                } else if (!this$preempt.equals(other$preempt)) {
                    return false;
                }

                Object this$available = this.getAvailable();
                Object other$available = other.getAvailable();
                if (this$available == null) {
                    if (other$available != null) {
                        return false;
                    }
                } else if (!this$available.equals(other$available)) {
                    return false;
                }

                Object this$cargoCode = this.getCargoCode();
                Object other$cargoCode = other.getCargoCode();
                if (this$cargoCode == null) {
                    if (other$cargoCode != null) {
                        return false;
                    }
                } else if (!this$cargoCode.equals(other$cargoCode)) {
                    return false;
                }

                Object this$warehouseCode = this.getWarehouseCode();
                Object other$warehouseCode = other.getWarehouseCode();
                if (this$warehouseCode == null) {
                    if (other$warehouseCode != null) {
                        return false;
                    }
                } else if (!this$warehouseCode.equals(other$warehouseCode)) {
                    return false;
                }

                Object this$batch = this.getBatch();
                Object other$batch = other.getBatch();
                if (this$batch == null) {
                    if (other$batch != null) {
                        return false;
                    }
                } else if (!this$batch.equals(other$batch)) {
                    return false;
                }

                // Reached only when all six fields matched.
                return true;
            }
        }
    }

    /**
     * Subclasses that add fields can override this to accept only their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TcbjAvilableRespDto;
    }

    /**
     * Hashes the same six fields that equals compares, so equal instances get equal hash codes.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $balance = this.getBalance();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // With every field null the value goes 102, 6061, 357642, 21100921, 1244954382, then wraps
        // on int overflow to 437864549.
        result = result * 59 + ($balance == null ? 43 : $balance.hashCode());
        Object $preempt = this.getPreempt();
        result = result * 59 + ($preempt == null ? 43 : $preempt.hashCode());
        Object $available = this.getAvailable();
        result = result * 59 + ($available == null ? 43 : $available.hashCode());
        Object $cargoCode = this.getCargoCode();
        result = result * 59 + ($cargoCode == null ? 43 : $cargoCode.hashCode());
        Object $warehouseCode = this.getWarehouseCode();
        result = result * 59 + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        Object $batch = this.getBatch();
        result = result * 59 + ($batch == null ? 43 : $batch.hashCode());
        return result;
    }

    /**
     * Fields appear in declaration order rather than the order equals checks them, and null fields
     * print as null.
     */
    @Override
    public String toString() {
        return "TcbjAvilableRespDto(cargoCode=" + this.getCargoCode() + ", warehouseCode=" + this.getWarehouseCode() + ", batch=" + this.getBatch() + ", balance=" + this.getBalance() + ", preempt=" + this.getPreempt() + ", available=" + this.getAvailable() + ")";
    }
}
