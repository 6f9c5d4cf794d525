/*
 * Carries the filters for RebateUseLogMapper's paged query, which the XML reads under the query
 * prefix; every field is an object type, so any of them may be null.
 */
package com.brasanor.yundt.cube.center.rebate.dao.vo;

import java.util.List;

/**
 * RebateUseLogQueryVo
 */
public class RebateUseLogQueryVo {

    /**
     * Lists let one query cover several customers or change types at once; an empty list and null
     * are different values for the XML to handle.
     */
    private List<Long> customerIds;

    private List<String> changeTypes;

    private Integer type;

    private String businessNo;

    private Long organizationId;

    private String rebateNo;

    /**
     * Both time bounds are strings, not Dates, so callers format them before setting; their format
     * must suit the comparison the XML makes.
     */
    private String beginTime;

    private String endTime;

    public List<Long> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<Long> customerIds) {
        this.customerIds = customerIds;
    }

    public List<String> getChangeTypes() {
        return changeTypes;
    }

    public void setChangeTypes(List<String> changeTypes) {
        this.changeTypes = changeTypes;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
