/*
 * Reports one customer whose available balance could not be initialised, carrying the customer
 * code and the balance value. It has no Excel mapping and no base class, and equals, hashCode and
 * toString cover exactly these two fields.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 可用余额初始化失败dto
 */
@ApiModel(value = "AvailableCreditInitFailRespDto", description = "可用余额初始化失败dto")
public class AvailableCreditInitFailRespDto {

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    /**
     * Held as a String rather than a number, so it keeps the value exactly as supplied and
     * equality compares text: 100 and 100.00 differ.
     */
    @ApiModelProperty(name = "availableCredit", value = "可用余额")
    private String availableCredit;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getAvailableCredit() {
        return availableCredit;
    }

    public void setAvailableCredit(String availableCredit) {
        this.availableCredit = availableCredit;
    }

    /**
     * Null-safe on both fields: two nulls match, but a null against a value does not. The reverse
     * canEqual call keeps the result symmetric if a subclass narrows it.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvailableCreditInitFailRespDto)) return false;
        final AvailableCreditInitFailRespDto other = (AvailableCreditInitFailRespDto) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$customerCode = this.getCustomerCode();
        final Object other$customerCode = other.getCustomerCode();
        if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
            return false;
        final Object this$availableCredit = this.getAvailableCredit();
        final Object other$availableCredit = other.getAvailableCredit();
        if (this$availableCredit == null ? other$availableCredit != null : !this$availableCredit.equals(other$availableCredit))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AvailableCreditInitFailRespDto;
    }

    /**
     * With both fields null, the result is (1*59+43)*59+43 = 6061, the same for every empty
     * instance.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $customerCode = this.getCustomerCode();
        result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
        final Object $availableCredit = this.getAvailableCredit();
        result = result * PRIME + ($availableCredit == null ? 43 : $availableCredit.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the word null, so an empty instance prints customerCode=null,
        // availableCredit=null.
        return "AvailableCreditInitFailRespDto(customerCode=" + this.getCustomerCode() + ", availableCredit=" + this.getAvailableCredit() + ")";
    }
}
