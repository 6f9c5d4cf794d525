/*
 * Bundles three filters: an organization id, a keyword and a list of customer ids. Each may be
 * null, and the list may also be empty, which is a different value from null for any reader that
 * checks its size.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * RebateOrderCountReqDto
 */
@ApiModel(value = "RebateOrderCountReqDto", description = "RebateOrderCountReqDto")
public class RebateOrderCountReqDto {

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "keyword", value = "keyword")
    private String keyword;

    /**
     * customerIds is stored by reference, so changes made to the passed list after setCustomerIds
     * are visible through getCustomerIds.
     */
    @ApiModelProperty(name = "customerIds", value = "customerIds")
    private List<Long> customerIds;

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

    public List<Long> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<Long> customerIds) {
        this.customerIds = customerIds;
    }
}
