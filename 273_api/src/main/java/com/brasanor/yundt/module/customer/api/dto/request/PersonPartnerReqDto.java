/*
 * Plain request holder with four fields and hand-written accessors. It has no validation, defaults
 * or Lombok, so every field stays null until set.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

public class PersonPartnerReqDto {
    private Long orgId;
    private String storeId;
    /**
     * The type is Integer, not int, so an unset customer type reads as null, and unboxing it to
     * int would throw.
     */
    private Integer customerType;
    private String customerCommon;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public String getCustomerCommon() {
        return customerCommon;
    }

    public void setCustomerCommon(String customerCommon) {
        this.customerCommon = customerCommon;
    }
}
