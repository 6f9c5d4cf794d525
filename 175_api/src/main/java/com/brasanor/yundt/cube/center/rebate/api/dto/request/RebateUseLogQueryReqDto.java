/*
 * Query for a paged list of rebate use log entries, filtered by user, organization, customers,
 * type, a time window, change types and business or rebate numbers. Paging is carried in its own
 * pageNum and pageSize fields, not a shared base class. Every filter is a nullable object, so any
 * combination can be left unset.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;

/**
 * RebateUseLogQueryReqDto
 */
@ApiModel(value = "RebateUseLogQueryReqDto", description = "RebateUseLogQueryReqDto")
public class RebateUseLogQueryReqDto {

    @ApiModelProperty(name = "userName", value = "userName")
    private String userName;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    /**
     * pageNum and pageSize are boxed Integers with no defaults here, so both stay null unless set;
     * for example, pageNum 3 with pageSize 20 names rows 41 to 60 if pages count from 1.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * customerIds is held by reference, like the list in RebateOrderCountReqDto.
     */
    @ApiModelProperty(name = "customerIds", value = "customerIds")
    private List<Long> customerIds;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    /**
     * beginTime and endTime bound the time window as java.util.Date values; nothing here checks
     * that beginTime comes before endTime or that either is present.
     */
    @ApiModelProperty(name = "beginTime", value = "beginTime")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private Date endTime;

    /**
     * changeTypeList and changeType both exist: one holds several change type codes, the other a
     * single one, and this class does not say how they combine when both are set.
     */
    @ApiModelProperty(name = "changeTypeList", value = "changeTypeList")
    private List<String> changeTypeList;

    @ApiModelProperty(name = "changeType", value = "changeType")
    private String changeType;

    @ApiModelProperty(name = "businessNo", value = "businessNo")
    private String businessNo;

    /**
     * rebateNo and businessNo are separate number strings, the same two kinds carried by
     * OrderModifyReqDto and the balance requests.
     */
    @ApiModelProperty(name = "rebateNo", value = "rebateNo")
    private String rebateNo;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public List<Long> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<Long> customerIds) {
        this.customerIds = customerIds;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public List<String> getChangeTypeList() {
        return changeTypeList;
    }

    public void setChangeTypeList(List<String> changeTypeList) {
        this.changeTypeList = changeTypeList;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }
}
