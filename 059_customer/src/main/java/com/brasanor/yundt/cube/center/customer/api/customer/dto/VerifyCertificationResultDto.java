/*
 * Reports, for one customer, whether certification has passed and the certification deadline that
 * goes with it.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "VerifyCertificationResultDto", description = "校验客户认证返回结果Dto")
public class VerifyCertificationResultDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * A boxed Boolean has three states: true, false, and null when no result was set. A caller
     * that unboxes it has to handle null first.
     */
    @ApiModelProperty(name = "passCertification", value = "是否通过认证")
    private Boolean passCertification;

    /**
     * The Date is held by reference, and null means no deadline was set.
     */
    @ApiModelProperty(name = "deadline", value = "认证截至时间")
    private Date deadline;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Boolean getPassCertification() {
        return passCertification;
    }

    public void setPassCertification(Boolean passCertification) {
        this.passCertification = passCertification;
    }

    public Date getDeadline() {
        return deadline;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }
}
