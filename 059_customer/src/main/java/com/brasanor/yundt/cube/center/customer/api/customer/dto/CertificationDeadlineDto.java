/*
 * Pairs a list of customer ids with one certification deadline, so a single Date covers every
 * listed customer.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "CertificationDeadlineDto", description = "认证截止时间dto")
public class CertificationDeadlineDto {

    private static final long serialVersionUID = 4359774324755163472L;

    /**
     * The list is stored and returned as given, with no copy, so later changes made by the caller
     * show through the getter.
     */
    @ApiModelProperty(name = "customerIds", value = "客户ids")
    private List<Long> customerIds;

    /**
     * A java.util.Date is mutable and is held by reference in the same way as the list.
     */
    @ApiModelProperty(name = "deadline", value = "认证截止时间")
    private Date deadline;


    public List<Long> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<Long> customerIds) {
        this.customerIds = customerIds;
    }

    public Date getDeadline() {
        return deadline;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }
}
