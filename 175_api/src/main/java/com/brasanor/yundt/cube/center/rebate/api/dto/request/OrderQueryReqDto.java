/*
 * Carries the filter values for an order query in the rebate API as a plain mutable bean:
 * organization, keyword, policy name, category and a time window. Each field has its own getter
 * and setter with no checks, so any field may be null, and callers must treat null as an absent
 * filter or reject it themselves.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;

/**
 * OrderQueryReqDto
 */
@ApiModel(value = "OrderQueryReqDto", description = "OrderQueryReqDto")
public class OrderQueryReqDto {

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "keyword", value = "keyword")
    private String keyword;

    @ApiModelProperty(name = "policyName", value = "policyName")
    private String policyName;

    /**
     * The setter stores the caller's own Date object, not a copy, so changing that Date later also
     * changes this request. Nothing here checks that beginTime comes before endTime.
     */
    @ApiModelProperty(name = "beginTime", value = "beginTime")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private Date endTime;

    @ApiModelProperty(name = "categoryId", value = "categoryId")
    private Long categoryId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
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

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
