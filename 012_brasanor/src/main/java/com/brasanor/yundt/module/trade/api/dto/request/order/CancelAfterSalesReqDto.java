/*
 * Names the after-sales request to cancel by its returnNo and carries why it was cancelled and by
 * whom.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ApiModel(value = "CancelAfterSalesReqDto", description = "售后单取消")
@Valid
public class CancelAfterSalesReqDto {

    @ApiModelProperty(name = "returnNo", required = true, value = "售后单号")
    @NotNull(message = "returnNo不能为空")
    private String returnNo;

    @ApiModelProperty(name = "cancelDesc", required = true, value = "取消原因")
    @NotNull
    private String cancelDesc;

    /**
     * cancelType is free text; the listed codes, including "0" for not voided, are not checked
     * here.
     */
    @ApiModelProperty(name = "cancelType",value = "'取消方式: 0: 未作废,manager_cancel: 运营取消,customer_cancel:客商取消,salesman_cancel:业务员取消")
    private String cancelType;


    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }
}
