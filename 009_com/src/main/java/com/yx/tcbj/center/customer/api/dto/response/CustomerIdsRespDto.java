/*
 * Returns a list of customer ids as a serializable bean; the getter and setter pass the list
 * reference through unchanged, and it stays null until set.
 */
package com.yx.tcbj.center.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "CustomerIdsRespDto", description = "客户id集合响应Dto")
public class CustomerIdsRespDto implements Serializable {

    @ApiModelProperty(name = "customerIds", value = "客户id集合")
    private List<Long> customerIds;

    public List<Long> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<Long> customerIds) {
        this.customerIds = customerIds;
    }
}
