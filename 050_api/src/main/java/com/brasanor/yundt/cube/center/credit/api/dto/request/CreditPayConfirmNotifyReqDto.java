/*
 * Carries a notification that a credit payment, identified by customer code and account flow
 * number, should be confirmed or unfrozen. The @NotNull rules take effect only where the object
 * passes through Bean Validation, and plain accessors expose each field.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "CreditPayConfirmNotifyReqDto", description = "信用支付确认通知dto")
public class CreditPayConfirmNotifyReqDto {

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    @NotNull(message = "客户编码不能为空")
    private String customerCode;

    @ApiModelProperty(name = "flowNo", value = "账户流水编码")
    @NotNull(message = "账户流水编码不能为空")
    private String flowNo;

    @ApiModelProperty(name = "operationType", value = "操作类型 11-返利支付解冻 12-返利支付确认")
    @NotNull(message = "操作类型不能为空")
    private Integer operationType;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }
}
